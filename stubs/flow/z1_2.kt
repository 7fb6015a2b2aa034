// Adapter: stands in for the renamed kotlinx.coroutines.flow.StateFlowKt / FlowKt; c is
// MutableStateFlow and s is flowOn, handing on to them.
package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

object z1_2 {
    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun <T> s(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
