package database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import storage.RoomFlowFactory

/** Favourite sports, leagues and events of the local database, as flows of ids that follow table changes. */
class FavouritesDao(@JvmField val database: RoomDatabase) {

    /** Sports that hold a favourite league. */
    fun favouriteSportIds(): Flow<List<Long>> =
        RoomFlowFactory.createFlow(database, false, arrayOf("league")) { ids(it, "SELECT DISTINCT sportId FROM league WHERE favoriteLeague = 1") }

    fun favouriteLeagueIds(): Flow<List<Long>> =
        RoomFlowFactory.createFlow(database, false, arrayOf("league")) { ids(it, "SELECT id FROM league WHERE favoriteLeague = 1") }

    fun favouriteEventIds(): Flow<List<Long>> =
        RoomFlowFactory.createFlow(database, false, arrayOf("event")) { ids(it, "SELECT id FROM event WHERE favorite = 1") }

    private fun ids(connection: SQLiteConnection, sql: String): List<Long> {
        val statement = connection.prepare(sql)
        try {
            val result = ArrayList<Long>()
            while (statement.step()) {
                if (!statement.isNull(0)) result.add(statement.getLong(0))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
