package database

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.EventModel

/** The events of the special categories, by kind: favourites (0) or every event (7). */
class SpecialEventsQuery(private val database: EventDatabase, private val kind: Int) : (SQLiteConnection) -> List<EventModel> {
    override fun invoke(connection: SQLiteConnection): List<EventModel> =
        EventDatabase.readEvents(
            connection,
            if (kind == 0) "SELECT ${EventDatabase.COLUMNS} FROM event WHERE favorite = 1" else "SELECT ${EventDatabase.COLUMNS} FROM event",
            emptyList()
        )
}
