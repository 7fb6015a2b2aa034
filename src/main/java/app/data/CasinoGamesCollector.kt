/*
 * Emits one MessageBuilder result, then observes the "casino_games" table through TableFlows with
 * a CasinoGamesQuery over offset and limit, and forwards every mapped update to the caller's
 * collector. The variant field selects one of two branches that differ only in the numeric
 * arguments passed to the query, the MappedFlow and the FlowSink. invoke stays suspended in
 * emitAll for as long as the observed flow keeps emitting.
 */
package app.data

import database.CasinoGamesQuery
import flow.EventFlowSource
import flow.FlowBlock
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import flows.FlowSink
import flows.MappedFlow
import messages.MessageBuilder
import roomflow.TableFlows

class CasinoGamesCollector(
    val repository: DataLoader,
    val offset: Int,
    val limit: Int,
    val variant: Int
) {
    // Emits a loading state first, then follows the "casino_games" table until cancelled.
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Only 0 takes the first branch; any other value, such as 2 or -1, takes the else branch.
        when (variant) {
            0 -> {
                collector.emit(MessageBuilder.toResult(1, Unit, null))
                val dao = repository.casinoGamesDao
                val tableFlow = TableFlows.observe(dao.database, false, arrayOf("casino_games"), CasinoGamesQuery(offset, limit, dao, 1))
                val source = EventFlowSource(MappedFlow(tableFlow, null, 5))
                FlowUtils.emitAll(collector, FlowBlock(source, FlowSink(collector, null, 7)))
            }
            else -> {
                collector.emit(MessageBuilder.toResult(1, Unit, null))
                val dao = repository.casinoGamesDao
                val tableFlow = TableFlows.observe(dao.database, false, arrayOf("casino_games"), CasinoGamesQuery(offset, limit, dao, 0))
                val source = EventFlowSource(MappedFlow(tableFlow, null, 6))
                FlowUtils.emitAll(collector, FlowBlock(source, FlowSink(collector, null, 8)))
            }
        }
    }
}
