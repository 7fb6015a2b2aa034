package app.verifyobserver

import androidx.lifecycle.Observer
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity

/** Observes a completed session on [activity] ([kind] 0): hides the loader and hands the result to [callback]. */
class ImObserver(@JvmField val kind: Int, @JvmField val activity: IMVerificationActivity, @JvmField val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.hideLoading()
        callback(value)
    }
}
