// Stand-in for the chat SDK's renamed task (R8-merged into androidx.core.app): kind 1 opens the chat
// screen (ConversationActivity) from the given activity.
package androidx.core.app

import android.app.Activity
import android.content.Intent
import oracle.cloud.bots.mobile.ui.ConversationActivity

class a_2(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            activity.startActivity(Intent(activity, ConversationActivity::class.java))
        }
    }
}
