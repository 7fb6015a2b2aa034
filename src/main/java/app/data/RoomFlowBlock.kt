package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Success

/** flow {} block over a Room query flow: each result of the query is sent on as Success(rows); the kind only tells apart the callers' copies. */
class RoomFlowBlock(private val query: Flow<*>, private val kind: Int) : suspend (FlowCollector<Success<*>>) -> Unit {
    /** The form built with the (unused) continuation of the enclosing call. */
    constructor(query: Flow<*>, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(query, kind)

    override suspend fun invoke(collector: FlowCollector<Success<*>>) {
        query.collect { collector.emit(Success(it)) }
    }
}
