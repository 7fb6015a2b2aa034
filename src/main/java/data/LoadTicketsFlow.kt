package data

import kotlinx.coroutines.flow.FlowCollector
import resource.Success

/** Flow body that loads the player's tickets from [repository]: a loading [Success] first, then the result. */
class LoadTicketsFlow(
    val repository: TicketsRepository,
    continuation: Any?,
    val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Success(null, true))
        collector.emit(repository.loadTickets())
    }
}
