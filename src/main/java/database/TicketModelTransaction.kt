package database

import app.database.TicketDatabaseHolder
import be.evvaria.meridianbet.core.room.model.TicketModel
import kotlin.coroutines.Continuation

/** One ticket write inside a Room transaction, picked by kind: 0 updates the ticket row, 2 removes the ticket with its items. */
class TicketModelTransaction(
    private val holder: TicketDatabaseHolder,
    private val ticket: TicketModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 0) {
            holder.updateTickets(listOf(ticket))
            return
        }
        val id = ticket.id?.toLongOrNull() ?: return
        holder.deleteTicketItems(listOf(id))
        holder.deleteTickets(listOf(id))
    }
}
