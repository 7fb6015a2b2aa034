package be.evvaria.meridianbet.common.util

import be.evvaria.meridianbet.ui.HomeActivity

/** Build-dependent values of the app. */
object BuildConfigUtil {

    /** The product flavor this app is built as. */
    const val FLAVOR = "jogabets"

    /** The activity that a restart after a chat error opens. */
    fun getHomeActivityClass(): Class<*> = HomeActivity::class.java
}
