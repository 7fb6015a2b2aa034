/*
 * Runs a no-argument action chosen by kind against target, which each branch casts to the type its
 * kind expects, so a target of the wrong type throws ClassCastException. Kinds 0 to 12, 15, 16, 19
 * to 21 and every unlisted kind resolve a ViewModelStoreOwner from a supplier. Kind 14 returns a
 * list and kind 17 an observeOn result. The others act and return Unit: they prune marked items,
 * drop a file-cache entry, dispose a job, flip a toggle, clear focus, attach a framebuffer texture
 * or dispatch a position callback.
 */
package app.region.sport

import android.opengl.GLES20
import android.os.Trace
import androidx.lifecycle.ViewModelStoreOwner
import app.cache.FileCache
import app.focus.FocusHelper
import app.fragments.FragmentSupplier
import app.gl.TextureHolder
import app.jobs.DisposableJob
import app.layout.ContextHolder
import app.layout.LayoutState
import app.layout.SchedulerKeys
import app.lists.ListHolder
import app.position.PositionNode
import app.screen.ScreenSupplier
import app.sports.SportSupplier
import app.toggle.FocusHolder
import app.toggle.ToggleHolder
import java.io.File

// No-argument callbacks of several owners, selected by kind.
class ThunkLambda(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            17 -> return ContextHolder.get(target as ContextHolder).observeOn(SchedulerKeys.main)
            18 -> {
                val holder = target as LayoutState
                // Marked items are removed, and the listener told, only when key is non-null; the
                // listener gets the callback itself and null.
                if (holder.key != null) {
                    holder.items.removeAll { it.isMarked }
                    holder.callback?.listener?.onRemoved(holder.callback, null)
                }
                return Unit
            }
            25 -> {
                // Removal runs under FileCache.lock, so it is serialised with any other code that
                // synchronises on that lock.
                val lock = FileCache.lock
                val holder = target as File
                synchronized(lock) {
                    FileCache.entries.remove(holder.absolutePath)
                }
                return Unit
            }
            26 -> {
                (target as DisposableJob).dispose()
                return Unit
            }
            // OwnerProvider returns the dialog whatever its kind, so kinds 0 to 5 all yield the
            // RegionSportDialog cast to ViewModelStoreOwner.
            0, 1, 2, 3, 4, 5 -> return (target as OwnerProvider).invoke() as ViewModelStoreOwner
            6, 7, 8, 9, 10, 11, 12 -> return (target as OwnerSupplier).invoke() as ViewModelStoreOwner
            19, 20, 21 -> return (target as SportSupplier).invoke() as ViewModelStoreOwner
            15, 16 -> return (target as ScreenSupplier).invoke() as ViewModelStoreOwner
            22 -> { val h = target as ToggleHolder; h.state.value = !h.state.value; return Unit }
            23 -> { FocusHelper.clear(target as FocusHolder); return Unit }
            14 -> { val p = target as ListHolder; return p.supplier?.invoke() as List<*>? }
            13 -> {
                val m = target as TextureHolder
                // GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0; 36053 is GL_FRAMEBUFFER_COMPLETE
                GLES20.glFramebufferTexture2D(36160, 36064, m.id, m.level, 0)
                // The status is checked straight after attaching; anything but complete throws,
                // with the status printed as unsigned.
                val status = GLES20.glCheckFramebufferStatus(36160)
                if (status != 36053) {
                    throw RuntimeException("Invalid framebuffer generation. Error:${status.toUInt()}")
                }
                return Unit
            }
            24 -> {
                val n = target as PositionNode
                // pending is cleared before dispatch; endSection sits in finally so the trace
                // section closes even if dispatch throws.
                n.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    n.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            else -> return (target as FragmentSupplier).invoke() as ViewModelStoreOwner
        }
    }
}
