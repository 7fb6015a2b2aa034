// Stand-in for play-services-dynamic's ObjectWrapper (renamed): wraps an object as a binder and unwraps it.
package wrappers

import android.os.Binder
import android.os.IBinder

class WrappedObject(@JvmField val wrapped: Any?) : Binder() {
    companion object {
        @JvmStatic
        fun asInterface(binder: IBinder?): WrappedObject? = binder as? WrappedObject

        @JvmStatic
        fun unwrap(wrapper: Any?): Any? = (wrapper as? WrappedObject)?.wrapped
    }
}
