package app.data.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Success

/**
 * The flow {} block over a Room query flow: each list of rows [upstream] gives is emitted as a
 * [Success]. [kind] is the R8 group's index of this block (29).
 */
class DataSource(
    private val upstream: Flow<*>,
    private val continuation: Any?,
    private val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        upstream.collect { rows -> collector.emit(Success(rows)) }
    }
}
