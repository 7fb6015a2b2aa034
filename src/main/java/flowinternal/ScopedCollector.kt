package flowinternal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** The collector a flow block emits into (flow.ActionCollector): it hands each value on to [collector] in [collectContext]. */
class ScopedCollector(@JvmField val collector: FlowCollector<Any?>, @JvmField val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }

    /** Ends the block's scope; nothing was intercepted for it to release. */
    fun releaseIntercepted() {}
}
