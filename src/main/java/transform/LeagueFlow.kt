package transform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Success
import kotlin.coroutines.Continuation

/**
 * flow {} block over the league table's flow: each read of the league is sent on as
 * Success(league); the sport key and region are kept with it for the screen that opened it.
 */
class LeagueFlow(
    private val query: Flow<*>,
    continuation: Continuation<*>?,
    @JvmField val sportKey: String,
    @JvmField val region: String,
    private val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        query.collect { collector.emit(Success(it)) }
    }
}
