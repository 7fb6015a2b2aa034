package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.mapToEventModel
import db.RoomRunner

/** DAO of the event_featured table (Room implementation): the database, the insert adapter and the queries. */
class EventDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertAdapter<EventFeaturedModel> = object : EntityInsertAdapter<EventFeaturedModel>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `event_featured` (`id`) VALUES (?)"

        override fun bind(statement: SQLiteStatement, entity: EventFeaturedModel) {
            val id = entity.id
            if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
        }
    }

    suspend fun getFeaturedEventById(eventId: Long): EventModel? =
        RoomRunner.execute(database, true, false) { connection ->
            val statement = connection.prepare("SELECT `id` FROM event_featured WHERE id = ?")
            try {
                statement.bindLong(1, eventId)
                if (statement.step()) mapToEventModel(EventFeaturedModel(statement.getLong(0))) else null
            } finally {
                statement.close()
            }
        }

    suspend fun getFeaturedEvents(): List<EventFeaturedModel> =
        RoomRunner.execute(database, true, false) { connection ->
            val statement = connection.prepare("SELECT `id` FROM event_featured")
            try {
                val result = ArrayList<EventFeaturedModel>()
                while (statement.step()) {
                    result.add(EventFeaturedModel(if (statement.isNull(0)) null else statement.getLong(0)))
                }
                result
            } finally {
                statement.close()
            }
        }

    /** Accepts featured rows or events (stored by their id). */
    suspend fun insertFeaturedEvents(events: List<*>) {
        val featured = events.map { if (it is EventModel) EventFeaturedModel(it.id) else it as EventFeaturedModel }
        RoomRunner.execute(database, false, true) { connection -> insertAdapter.insert(connection, featured) }
    }
}
