package be.evvaria.meridianbet.common.util

import be.evvaria.meridianbet.ui.HomeActivity

/** Build-dependent values of the app. */
object BuildConfigUtil {

    /** The product flavor this app is built as. */
    const val FLAVOR = "jogabets"

    /** The store this build is published in ("google", "huawei"); empty for a build that updates itself by download. */
    const val STORE = ""

    /** True for a build published in Google's or Huawei's store, which updates through the store. */
    fun isReleaseForGoogleOrHuawei(): Boolean = STORE == "google" || STORE == "huawei"

    /** The activity that a restart after a chat error opens. */
    fun getHomeActivityClass(): Class<*> = HomeActivity::class.java
}
