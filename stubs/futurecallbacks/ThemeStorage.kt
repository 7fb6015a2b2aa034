// Stand-in for a renamed FutureCallback (camera-video) that reports a failed input buffer to its owner.
package futurecallbacks

import androidx.camera.core.impl.utils.futures.FutureCallback

class ThemeStorage(@JvmField val owner: Any?, @JvmField val kind: Int) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {}

    override fun onFailure(t: Throwable) {}
}
