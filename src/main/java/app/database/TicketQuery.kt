package app.database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.TicketModel

/** Room read of the stored tickets (the ticket table); the kind only tells apart the callers' copies. */
class TicketQuery(private val holder: TicketDatabaseHolder, private val kind: Int) : (SQLiteConnection) -> List<TicketModel> {
    override fun invoke(connection: SQLiteConnection): List<TicketModel> {
        val statement = connection.prepare("SELECT * FROM ticket")
        try {
            val result = ArrayList<TicketModel>()
            while (statement.step()) result.add(holder.readTicket(statement))
            return result
        } finally {
            statement.close()
        }
    }
}
