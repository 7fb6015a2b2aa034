package database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.EventModel

/** The events of one category (sport). */
class EventsByCategoryQuery(private val categoryId: Long, private val database: EventDatabase, private val kind: Int) : (SQLiteConnection) -> List<EventModel> {
    override fun invoke(connection: SQLiteConnection): List<EventModel> =
        EventDatabase.readEvents(connection, "SELECT ${EventDatabase.COLUMNS} FROM event WHERE sportId = ?", listOf(categoryId))
}
