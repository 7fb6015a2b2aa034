package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI

/** The logins saved on the device for fast login (auth.CredentialsStore keeps them encrypted). */
interface ProfileStore {
    fun getProfiles(): List<ChooseUserAccountUI>
}
