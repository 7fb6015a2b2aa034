// Adapter: stands in for the renamed kotlinx.coroutines.flow.FlowKt / StateFlowKt; emitAll and
// create (MutableStateFlow) hand on to them.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

object FlowUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun emitAll(collector: FlowCollector<*>, flow: Flow<*>) {
        (collector as FlowCollector<Any?>).emitAll(flow as Flow<Any?>)
    }

    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
