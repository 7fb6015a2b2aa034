// Stand-in for the eID SDK's shaded ktor HttpClientEngineBase: only the two lazy initialisers
// HttpClientEngineInvoker calls (the engine's dispatcher and its coroutine context on it).
package de.zalvenex.mobile.io.ktor.client.engine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class HttpClientEngineBase {
    companion object {
        @JvmStatic
        fun initDispatcher(engine: HttpClientEngineBase): Any = Dispatchers.IO

        @JvmStatic
        fun initCoroutineContext(engine: HttpClientEngineBase): Any = SupervisorJob() + Dispatchers.IO
    }
}
