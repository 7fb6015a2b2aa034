package database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.EventModel
import db.RoomRunner

/** DAO of the event table (Room implementation of EventDatabaseHolder): the database, the insert adapter and the queries. */
class EventDatabase(@JvmField val roomDatabase: RoomDatabase) : EventDatabaseHolder {
    @JvmField
    val insertAdapter: EntityInsertAdapter<EventModel> = object : EntityInsertAdapter<EventModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `event` (`id`,`type`,`sportId`,`leagueId`,`favorite`,`startTime`,`setEventOrder`,`topMatch`,`topLeagueIndex`,`totalGoals`,`regionLabel`,`leagueLabel`,`orderBySportFilter`,`status`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: EventModel) {
            bindLong(statement, 1, entity.id)
            bindLong(statement, 2, entity.type?.toLong())
            bindLong(statement, 3, entity.sportId)
            bindLong(statement, 4, entity.leagueId)
            bindLong(statement, 5, entity.favorite?.let { if (it) 1L else 0L })
            bindLong(statement, 6, entity.startTime)
            bindLong(statement, 7, entity.setEventOrder?.toLong())
            bindLong(statement, 8, entity.topMatch?.let { if (it) 1L else 0L })
            bindLong(statement, 9, entity.topLeagueIndex?.toLong())
            bindLong(statement, 10, entity.totalGoals?.toLong())
            bindText(statement, 11, entity.regionLabel)
            bindText(statement, 12, entity.leagueLabel)
            bindText(statement, 13, entity.orderBySportFilter)
            bindLong(statement, 14, entity.status?.toLong())
            bindLong(statement, 15, entity.timestamp)
        }
    }

    override suspend fun getEventById(eventId: Long): EventModel? =
        query("SELECT $COLUMNS FROM event WHERE id = ?", listOf(eventId)).firstOrNull()

    override suspend fun getEventsByIds(eventIds: List<Long>): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE id IN (${placeholders(eventIds.size)})", eventIds)

    override suspend fun getEventsByLeague(leagueId: Long): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE leagueId = ?", listOf(leagueId))

    override suspend fun getEventsBySport(sportId: Long): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE sportId = ?", listOf(sportId))

    override suspend fun getEventsByCategory(categoryId: Long): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE sportId = ?", listOf(categoryId))

    override suspend fun getLiveEvents(): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE type = 2", emptyList())

    override suspend fun getOpenEvents(): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE COALESCE(status, 0) = 0", emptyList())

    override suspend fun getEventsInRange(from: Long, to: Long): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE startTime >= ? AND startTime < ?", listOf(from, to))

    override suspend fun getEventsBetween(from: Long, to: Long): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE startTime BETWEEN ? AND ?", listOf(from, to))

    override suspend fun getEventsByTournament(tournamentId: Long): List<EventModel> =
        query("SELECT $COLUMNS FROM event WHERE leagueId = ?", listOf(tournamentId))

    override suspend fun getAllEvents(): List<EventModel> =
        query("SELECT $COLUMNS FROM event", emptyList())

    override suspend fun insertEvents(events: List<EventModel>) {
        RoomRunner.execute(roomDatabase, false, true) { connection -> insertAdapter.insert(connection, events) }
    }

    override suspend fun replaceEvents(events: List<EventModel>) {
        RoomRunner.transaction(roomDatabase) { super.replaceEvents(events) }
    }

    override suspend fun replaceEventsWithTimestamp(events: List<EventModel>, timestamp: Long) {
        RoomRunner.transaction(roomDatabase) { super.replaceEventsWithTimestamp(events, timestamp) }
    }

    override suspend fun updateTimestamp(eventIds: List<Long>, timestamp: Long) {
        execute("UPDATE event SET timestamp = ? WHERE id IN (${placeholders(eventIds.size)})", listOf(timestamp) + eventIds)
    }

    override suspend fun updateEventStatus(eventId: Long, status: Int) {
        execute("UPDATE event SET status = ? WHERE id = ?", listOf(status.toLong(), eventId))
    }

    override suspend fun clearEvents() {
        execute("DELETE FROM event", emptyList())
    }

    override suspend fun clearEventDetails() {
        execute("DELETE FROM event_featured", emptyList())
    }

    private suspend fun query(sql: String, args: List<Long>): List<EventModel> =
        RoomRunner.execute(roomDatabase, true, false) { connection -> readEvents(connection, sql, args) }

    private suspend fun execute(sql: String, args: List<Long>) = writeStatement(roomDatabase, sql, args)

    companion object {
        const val COLUMNS =
            "`id`,`type`,`sportId`,`leagueId`,`favorite`,`startTime`,`setEventOrder`,`topMatch`,`topLeagueIndex`,`totalGoals`,`regionLabel`,`leagueLabel`,`orderBySportFilter`,`status`,`timestamp`"

        /** Reads the events selected by sql (its columns: COLUMNS), binding args in order. */
        @JvmStatic
        fun readEvents(connection: SQLiteConnection, sql: String, args: List<Long>): List<EventModel> {
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { i, arg -> statement.bindLong(i + 1, arg) }
                val result = ArrayList<EventModel>()
                while (statement.step()) {
                    result.add(
                        EventModel(
                            id = long(statement, 0),
                            type = long(statement, 1)?.toInt(),
                            sportId = long(statement, 2),
                            leagueId = long(statement, 3),
                            favorite = long(statement, 4)?.let { it != 0L },
                            startTime = long(statement, 5),
                            setEventOrder = long(statement, 6)?.toInt(),
                            topMatch = long(statement, 7)?.let { it != 0L },
                            topLeagueIndex = long(statement, 8)?.toInt(),
                            totalGoals = long(statement, 9)?.toInt(),
                            regionLabel = text(statement, 10),
                            leagueLabel = text(statement, 11),
                            orderBySportFilter = text(statement, 12),
                            status = long(statement, 13)?.toInt(),
                            timestamp = long(statement, 14)
                        )
                    )
                }
                return result
            } finally {
                statement.close()
            }
        }

        private fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

        private fun long(statement: SQLiteStatement, index: Int): Long? = if (statement.isNull(index)) null else statement.getLong(index)

        private fun text(statement: SQLiteStatement, index: Int): String? = if (statement.isNull(index)) null else statement.getText(index)

        private fun bindLong(statement: SQLiteStatement, index: Int, value: Long?) {
            if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
        }

        private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        }
    }
}
