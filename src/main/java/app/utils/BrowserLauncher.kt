package app.utils

import androidx.fragment.app.FragmentActivity
import app.browser.BrowserClosed
import app.extensions.WebNavigator

/** Opens a page in the browser (through [WebNavigator]); with [notifyOnReturn] the callback gets [BrowserClosed] when the player comes back. */
object BrowserLauncher {
    @JvmStatic
    fun open(activity: FragmentActivity, url: String, notifyOnReturn: Boolean, callback: (Any?) -> Any?) {
        WebNavigator.open(activity, url, notifyOnReturn) { callback(BrowserClosed) }
    }
}
