package app.data

import androidx.sqlite.SQLiteConnection
import app.database.EntryDao
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/** Gap: the transaction body of EventRepository2.removeEntries (kind 0): deletes the given virtual_games rows by id. */
class ScopedRoomFlow(private val dao: EntryDao, private val entries: List<Any?>, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM virtual_games WHERE id = ?").use { statement ->
            for (entry in entries) {
                statement.bindLong(1, (entry as JalsaNoModel).id.toLong())
                statement.step()
                statement.reset()
            }
        }
    }
}
