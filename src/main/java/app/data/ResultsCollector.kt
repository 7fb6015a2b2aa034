/*
 * Emits one MessageBuilder result, then observes a single results table and forwards its mapped
 * updates to the collector. Unlike the other collectors here, variant selects both the DAO and the
 * table name: 0 uses luckySixDao with "lucky_six_results", and any other value uses galveBexDao
 * with "virtual_racing_results". Each branch wraps the table flow in ResultsFlowBlock and pairs it
 * with an ActionHandler inside a FlowBlock.
 */
package app.data

import flow.EventFlowSource
import flow.FlowBlock
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import messages.MessageBuilder
import results.ResultsQuery
import roomflow.TableFlows

class ResultsCollector(
    val resultsRepository: TransactionRunner,
    val variant: Int
) {
    // Emits a loading state first, then follows the selected results table until cancelled.
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Variant 1 and variant 7 both reach the else branch and read the same table.
        when (variant) {
            0 -> {
                collector.emit(MessageBuilder.toResult(1, Unit, null))
                val dao = resultsRepository.luckySixDao
                val tableFlow = TableFlows.observe(dao.database, false, arrayOf("lucky_six_results"), ResultsQuery(dao, 8))
                val source = EventFlowSource(ResultsFlowBlock(tableFlow, null, 1))
                FlowUtils.emitAll(collector, FlowBlock(source, ActionHandler(collector, null, 4)))
            }
            else -> {
                collector.emit(MessageBuilder.toResult(1, Unit, null))
                val dao = resultsRepository.galveBexDao
                val tableFlow = TableFlows.observe(dao.database, false, arrayOf("virtual_racing_results"), ResultsQuery(dao, 10))
                val source = EventFlowSource(ResultsFlowBlock(tableFlow, null, 4))
                FlowUtils.emitAll(collector, FlowBlock(source, ActionHandler(collector, null, 8)))
            }
        }
    }
}
