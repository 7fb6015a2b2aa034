/*
 * Emits one message built by MessageBuilder, then forwards an event flow built over a ticket-items
 * query for ticketId, with the ticket_item and ticket table names passed to FlowBlock.create; mode
 * picks both the query variant and the config number.
 */
package app.data

import app.database.TicketItemsQuery
import app.model.MessageBuilder
import flow.EventFlowSource
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowUtils
import tracking.FlowBlock

// mode 0 and mode 1 differ only in the query variant and the flow configuration
class TicketItemCollector(private val repository: TicketRepository, private val ticketId: String, private val mode: Int) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val initialEvent = MessageBuilder.build(1, Unit, null)
        // The initial message is emitted before any query result reaches the collector.
        collector.emit(initialEvent)
        val dbHolder = repository.dao
        val dbVar = dbHolder.database
        val trackTables = arrayOf("ticket_item", "ticket")
        // Any mode other than 0 takes the variant-2 branch, not only mode 1.
        val queryFn = if (mode == 0) {
            TicketItemsQuery(ticketId.toString(), dbHolder, 1)
        } else {
            TicketItemsQuery(ticketId, dbHolder, 2)
        }
        val block = FlowBlock.create(
            dbVar,
            false,
            trackTables,
            queryFn,
        )
        // Mode 0 passes 25; every other mode passes 29.
        val config = RoomFlowBlock(block, null, if (mode == 0) 25 else 29)
        val eventFlow = EventFlowSource(config)
        FlowUtils.emitAll(collector, eventFlow)
    }

}
