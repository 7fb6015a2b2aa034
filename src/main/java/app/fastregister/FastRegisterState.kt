package app.fastregister

import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI

/** The fast-registration checks the configuration enables, and whether the user signed in through one. */
object FastRegisterState {
    @JvmField
    var enabled: List<FastRegisterCheckUI> = emptyList()

    @JvmField
    var loggedIn: Boolean = false

    @JvmStatic
    fun isLoggedIn(): Boolean = loggedIn
}
