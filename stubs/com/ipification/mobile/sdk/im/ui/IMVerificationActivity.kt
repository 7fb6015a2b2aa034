// Stand-in for the IPification SDK's instant-message verification screen
// (com.ipification.mobile.sdk.im.ui.IMVerificationActivity), with the members the app's code calls:
// its loader, the completed-session hand-over (z) and whether it was opened for a retry (n).
package com.ipification.mobile.sdk.im.ui

import androidx.appcompat.app.AppCompatActivity
import session.SessionResponse

open class IMVerificationActivity : AppCompatActivity() {
    /** Opened again to retry a session. */
    @JvmField var n: Boolean = false

    /** The completed session, once handed over. */
    @JvmField var completed: SessionResponse? = null

    @JvmField var loading: Boolean = false

    fun showLoading() {
        loading = true
    }

    fun hideLoading() {
        loading = false
    }

    /** Takes the completed session and closes the screen. */
    fun z(response: SessionResponse) {
        completed = response
        finish()
    }
}
