package jh

import android.app.Activity
import android.content.Intent

/** Shares a ticket code (or any text) through the system share sheet. */
object ShareHelper {

    @JvmStatic
    fun share(activity: Activity, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(Intent.createChooser(send, null))
    }
}
