package app.database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel

/**
 * The event_game_group_header query of [dao]: the market group headers of the event [eventId], in
 * their order. [kind] is the R8 group's index of this query (2).
 */
class TableLambda(
    private val eventId: Long,
    private val dao: EventGameGroupHeaderDao,
    private val kind: Int
) : (SQLiteConnection) -> List<EventGameGroupHeaderModel> {
    override fun invoke(connection: SQLiteConnection): List<EventGameGroupHeaderModel> =
        connection.prepare("SELECT * FROM event_game_group_header WHERE eventId = ? ORDER BY orderNumber").use { statement ->
            statement.bindLong(1, eventId)
            val rows = ArrayList<EventGameGroupHeaderModel>()
            while (statement.step()) {
                val name = h9.q_2.b(statement, "name")
                rows.add(
                    EventGameGroupHeaderModel(
                        statement.getLong(h9.q_2.b(statement, "eventId")),
                        statement.getLong(h9.q_2.b(statement, "gameGroupId")),
                        if (statement.isNull(name)) null else statement.getText(name),
                        statement.getLong(h9.q_2.b(statement, "orderNumber")).toInt()
                    )
                )
            }
            rows
        }
}
