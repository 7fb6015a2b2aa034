package app.data.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Success
import kotlin.coroutines.Continuation

/** flow {} block over a Room query flow: each list the query gives is sent on as Success(list); the kind only tells apart the callers' copies. */
class ListMapper(private val query: Flow<*>, continuation: Continuation<*>?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        query.collect { collector.emit(Success(it)) }
    }
}
