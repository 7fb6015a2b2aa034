package extractor

import android.app.Activity
import android.app.Application
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI

/** Opens the support chat; pending while the chat socket has not connected yet. */
interface ChatLauncher {
    var pending: Boolean

    fun open(activity: Activity, application: Application, userData: OracleChatUserDataUI, retry: Boolean)
}
