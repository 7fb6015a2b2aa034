/*
 * Kind 0 stores an incoming LayoutResult in the holder and forwards it to the callback. Any other
 * kind adds the callback to the holder's layoutCallbacks and returns a DisposeAction built from 3,
 * the holder and that callback.
 */
package app.coroutine

import app.codec.LayoutResult
import casino.ui.DisposeAction

class StateUpdateLambda(
    val holder: LayoutResultHolder?,
    val callback: Function1<Any?, Any?>?,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The cast throws if value is not a LayoutResult; a null holder skips storing, but
                // the callback still runs.
                val layoutResult = value as LayoutResult
                if (holder != null) {
                    holder.layoutResult.value = layoutResult
                }
                val currentCallback = callback
                currentCallback?.invoke(layoutResult)
                return Unit
            }
            else -> {
                val h = callback
                // Requires a non-null holder; a null callback is added to the list as is.
                holder!!.layoutCallbacks.add(h)
                return DisposeAction(3, holder, h)
            }
        }
    }
}
