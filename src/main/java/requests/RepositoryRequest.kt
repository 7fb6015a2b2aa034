package requests

import app.data.flows.VirtualEventRepository
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import queries.VirtualEventQuery
import resource.Success
import roomflow.TableFlows

/**
 * flow {} block of the virtual races: a loading state, then the races of [subtypes] starting after
 * [time] (subtype by subtype, earliest first), again on every change of the virtual_event table.
 */
class RepositoryRequest(
    @JvmField val repository: VirtualEventRepository,
    @JvmField val time: Long,
    @JvmField val subtypes: List<String>,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? {
        val block: suspend FlowCollector<Any?>.() -> Unit = { emitRaces(this) }
        return block.startCoroutineUninterceptedOrReturn(collector, completion)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitRaces(collector: FlowCollector<Any?>) {
        collector.emit(Success<Any?>(null, true))
        val database = repository.eventStore.sessionDao.database
        val races = TableFlows.observe(database, false, arrayOf("virtual_event")) { connection ->
            subtypes.sortedDescending().flatMap { VirtualEventQuery(3, it, time).invoke(connection) as List<VirtualEventModel> }
        }
        races.collect { list ->
            collector.emit(Success(list.map { GalveBexUI(it.id, it.code, it.drawId, it.state, it.subtype, it.startTime) }))
        }
    }
}
