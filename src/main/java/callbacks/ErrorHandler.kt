package callbacks

import android.util.Log

/** Failure callback of a screen's observed requests; [kind] tells which request failed. */
class ErrorHandler(val kind: Int) : (Any?) -> Unit {
    override fun invoke(reason: Any?) {
        Log.e("ErrorHandler", "request $kind failed: $reason")
    }
}
