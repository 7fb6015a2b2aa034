package app.database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.TicketModel

/** Room read of one ticket by id (the ticket table), or null; the kind only tells apart the callers' copies. */
class TicketItemsQuery(private val ticketId: String, private val holder: TicketDatabaseHolder, private val kind: Int) : (SQLiteConnection) -> TicketModel? {
    override fun invoke(connection: SQLiteConnection): TicketModel? {
        val statement = connection.prepare("SELECT * FROM ticket WHERE id = ?")
        try {
            statement.bindText(1, ticketId)
            return if (statement.step()) holder.readTicket(statement) else null
        } finally {
            statement.close()
        }
    }
}
