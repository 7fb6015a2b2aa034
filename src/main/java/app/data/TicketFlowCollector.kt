package app.data

import androidx.room.coroutines.createFlow
import common.Constants
import app.database.TicketQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import resource.Success

/**
 * Emits a loading state, then the observed ticket data.
 *
 * The variant selects which ticket query and flow block are used;
 * only variant 0 observes inside a transaction.
 */
internal class TicketFlowCollector(
    private val owner: TicketRepository,
    private val variant: Int
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Success<*>>) {
        flowCollector.emit(Constants.loading())
        val dataSource = owner.ticketDao

        val flow = when (variant) {
            // Only this variant passes true, so its query reads inside a transaction; all variants
            // are re-run when ticket_item or ticket changes.
            0 -> flow(RoomFlowBlock(createFlow(dataSource.database, true, arrayOf("ticket_item", "ticket"), TicketQuery(dataSource, 2)), 24))
            1 -> flow(RoomFlowBlock(createFlow(dataSource.database, false, arrayOf("ticket_item", "ticket"), TicketQuery(dataSource, 4)), 27))
            else -> flow(RoomFlowBlock(createFlow(dataSource.database, false, arrayOf("ticket_item", "ticket"), TicketQuery(dataSource, 5)), 28))
        }

        // There is no catch here, unlike the other collectors, so a query failure reaches the
        // collector as an exception.
        flowCollector.emitAll(flow)
    }
}
