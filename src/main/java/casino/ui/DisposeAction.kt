/*
 * Carries out one cleanup step, chosen by kind, when a Compose DisposableEffect leaves the
 * composition, using target as the owner and handle as the item to undo. Most kinds unregister
 * handle from target: LiveData observers, component callbacks on the application context, global
 * layout listeners, listener providers, and listener maps or lists. Kinds 7 and up go through a
 * nested when, and any kind above 11 lands in the shared inset-listener branch. The casts are not
 * checked against kind, so a mismatched target or handle throws ClassCastException.
 */
package casino.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import be.evvaria.meridianbet.casino.CasinoActivity
import insets.ViewCountHolder
import interaction.ActionHandler2
import interaction.CompositionPhase
import app.ui.shared.KeyboardVisibilityListener
import listeners.ListenerHolder
import listeners.ListenerHolder2
import listeners.ListenerItem
import listeners.ListenerItem2
import listeners.ListenerItemHolder
import livedata.ObserverHolder
import platform.ComponentCallbacksListener
import platform.ComponentCallbacksListener2
import app.coroutine.TextLayoutHolder
import util.hideKeyboard
import app.viewmodel2.CasinoViewModel

class DisposeAction(
    val kind: Int,
    val target: Any,
    val handle: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                (target as ListHolder).items.add(handle)
            }
            1 -> {
                (target as LiveData<Any>).removeObserver(handle as ObserverHolder)
            }
            2 -> {
                val d = target as MutableState<CompositionPhase?>
                // Only a phase that is still set is reported: the handler, if there is one, gets a
                // Leave wrapping it, and the state is cleared so a second dispose sends nothing.
                d.value?.let {
                    val leave = CompositionPhase.Leave(it)
                    (handle as ActionHandler2?)?.invoke(leave)
                    d.value = null
                }
            }
            3 -> {
                (target as TextLayoutHolder).listeners.remove(handle as Function1<*, *>)
            }
            4 -> {
                (target as Context).applicationContext.unregisterComponentCallbacks(handle as ComponentCallbacksListener)
            }
            5 -> {
                (target as Context).applicationContext.unregisterComponentCallbacks(handle as ComponentCallbacksListener2)
            }
            6 -> {
                (target as CasinoViewModel).reset()
                (handle as CasinoActivity).hideKeyboard()
            }
            else -> {
                when (kind) {
                    7 -> {
                        val v = target as View
                        v.viewTreeObserver.removeOnGlobalLayoutListener(handle as KeyboardVisibilityListener)
                    }
                    8 -> {
                        val c = target as ListenerHolder
                        c.provider.unregisterListener(handle as ListenerItem)
                    }
                    9 -> {
                        val c = target as ListenerHolder2
                        c.items.remove(handle as ListenerHolder2)
                    }
                    10 -> {
                        val c = target as ListenerHolder2
                        val entry = handle as ListenerItemHolder
                        val selected = entry.provider.value
                        // The map entry is keyed by populate of the provider's current value. With
                        // no current value, nothing is removed.
                        if (selected != null) {
                            c.map.remove(selected.populate)
                        }
                    }
                    11 -> {
                        val c = target as ListenerHolder2
                        c.map.remove(handle as ListenerItem2)
                    }
                    else -> {
                        val h = target as ViewCountHolder
                        val v = handle as View
                        // The count is shared by every user of the view. With a count of 2, the
                        // first dispose leaves the listeners attached, and the second, reaching 0,
                        // removes them.
                        h.count--
                        // The last user detaches the insets listeners from the view
                        if (h.count == 0) {
                            ViewCompat.setOnApplyWindowInsetsListener(v, null)
                            ViewCompat.setWindowInsetsAnimationCallback(v, null)
                            v.removeOnAttachStateChangeListener(h.listener)
                        }
                    }
                }
            }
        }
    }
}
