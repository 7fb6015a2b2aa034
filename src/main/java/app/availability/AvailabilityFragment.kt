package app.availability

import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred

/** Availability screen: waits for the defaults before authenticating a guest. */
open class AvailabilityFragment : Fragment() {
    /** The application's context, once the fragment is attached. */
    val appContext: Context get() = requireContext().applicationContext

    @JvmField
    val defaults = Defaults()

    /** Completes once the default settings are loaded. */
    class Defaults {
        private val ready = CompletableDeferred<Unit>()

        fun markReady() {
            ready.complete(Unit)
        }

        suspend fun awaitReady() {
            ready.await()
        }
    }
}
