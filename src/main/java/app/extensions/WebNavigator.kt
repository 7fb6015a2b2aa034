package app.extensions

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import resource.Success

/**
 * Opens a provider's page in the browser. With [notifyOnReturn] the callback gets [Success] when the
 * player comes back to the app (the activity resumes), so the caller can read the account again.
 */
object WebNavigator {
    @JvmStatic
    fun open(activity: FragmentActivity, url: String, notifyOnReturn: Boolean, callback: (Any?) -> Unit) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        if (notifyOnReturn) {
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                var left = false

                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_PAUSE) left = true
                    if (event == Lifecycle.Event.ON_RESUME && left) {
                        source.lifecycle.removeObserver(this)
                        callback(Success(url))
                    }
                }
            })
        }
    }

    /** Same as [open], for a link already encoded. */
    @JvmStatic
    fun openEncoded(activity: FragmentActivity, url: String, notifyOnReturn: Boolean, callback: (Any?) -> Unit) =
        open(activity, url, notifyOnReturn, callback)
}

/** Shows the view when [visible] holds, else takes it out of the layout. */
fun View.setVisibleIf(visible: Boolean) = setVisible(visible)
