package database

import androidx.sqlite.SQLiteConnection
import app.database.TicketDatabaseHolder

/**
 * Room statements on the items of one ticket, picked by kind: 5 lists the ids of its ticket_item
 * rows, 7 deletes them.
 */
class StringKeyedQuery(private val ticketId: String, private val holder: TicketDatabaseHolder?, private val kind: Int) : (SQLiteConnection) -> Any {
    constructor(ticketId: String, kind: Int) : this(ticketId, null, kind)

    override fun invoke(connection: SQLiteConnection): Any {
        val sql = if (kind == 5) "SELECT id FROM ticket_item WHERE ticketId = ?" else "DELETE FROM ticket_item WHERE ticketId = ?"
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, ticketId)
            if (kind != 5) {
                statement.step()
                return Unit
            }
            val ids = ArrayList<Long>()
            while (statement.step()) ids.add(statement.getLong(0))
            return ids
        } finally {
            statement.close()
        }
    }
}
