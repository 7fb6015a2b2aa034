package app.availability

import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred

/** Availability screen: waits for the defaults before authenticating a guest. */
open class AvailabilityFragment(@JvmField val appContext: Context) : Fragment() {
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
