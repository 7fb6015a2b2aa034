/*
 * Emits one MessageBuilder result, then observes the "league" table through a LeagueQuery for
 * leagueId and passes each update through LeagueFlow with sportKey and region. The output reaches
 * the collector through a FlowBlock paired with an ErrorHandler. There is no variant switch, so
 * every call follows this same path.
 */
package app.data

import flow.EventFlowSource
import flow.FlowBlock
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import messages.MessageBuilder
import queries.LeagueQuery
import roomflow.TableFlows
import transform.LeagueFlow

class LeagueCollector(
    val repository: TransactionFlow,
    val leagueId: Long,
    val sportKey: String,
    val region: String
) {
    // Emits a loading state first, then follows the "league" table until cancelled.
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(MessageBuilder.toResult(1, Unit, null))
        val tableFlow = TableFlows.observe(repository.leagueDao.database, false, arrayOf("league"), LeagueQuery(leagueId, 11))
        val source = EventFlowSource(LeagueFlow(tableFlow, null, sportKey, region, 12))
        FlowUtils.emitAll(collector, FlowBlock(source, ErrorHandler(collector, null, 14)))
    }
}
