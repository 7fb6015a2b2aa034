/*
 * Emits one MessageBuilder result, then observes the "payment_methods" table through a
 * PaymentMethodsQuery scoped to accountId. Each update is mapped by FlowMappingBlock and sent to
 * the collector through a FlowBlock paired with an ErrorHandler. The variant field selects one of
 * two branches that differ only in the numeric arguments passed to the query, the mapper and the
 * handler.
 */
package app.data

import database.PaymentMethodsQuery
import flow.EventFlowSource
import flow.FlowBlock
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import messages.MessageBuilder
import roomflow.TableFlows

class PaymentMethodsCollector(
    val repository: SessionFlow,
    val accountId: String,
    val variant: Int
) {
    // Emits a loading state first, then follows the "payment_methods" table until cancelled.
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Only variant 0 takes the first branch; any other value, negative ones included, uses the
        // else branch.
        when (variant) {
            0 -> {
                collector.emit(MessageBuilder.toResult(1, Unit, null))
                val dao = repository.paymentMethodsDao
                val tableFlow = TableFlows.observe(dao.database, false, arrayOf("payment_methods"), PaymentMethodsQuery(accountId, dao, 2))
                val source = EventFlowSource(FlowMappingBlock(tableFlow, null, 15))
                // emitAll suspends here while the table is observed, so invoke returns only when
                // collection ends.
                FlowUtils.emitAll(collector, FlowBlock(source, ErrorHandler(collector, null, 23)))
            }
            else -> {
                collector.emit(MessageBuilder.toResult(1, Unit, null))
                val dao = repository.paymentMethodsDao
                val tableFlow = TableFlows.observe(dao.database, false, arrayOf("payment_methods"), PaymentMethodsQuery(accountId, dao, 1))
                val source = EventFlowSource(FlowMappingBlock(tableFlow, null, 16))
                FlowUtils.emitAll(collector, FlowBlock(source, ErrorHandler(collector, null, 24)))
            }
        }
    }
}
