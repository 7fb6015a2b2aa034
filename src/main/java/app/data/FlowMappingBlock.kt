package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Success
import kotlin.coroutines.Continuation

/**
 * flow {} block over a Room table's flow: each read of the table is sent on as Success(rows); the
 * kind only tells apart the callers' copies.
 */
class FlowMappingBlock(
    private val query: Flow<*>,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        query.collect { collector.emit(Success(it)) }
    }
}
