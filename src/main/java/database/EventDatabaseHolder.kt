package database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import be.evvaria.meridianbet.core.room.model.EventModel

/** DAO of the event table (Room declaration; EventDatabase is its hand-written implementation). */
@Dao
interface EventDatabaseHolder {
    @Query("SELECT * FROM event WHERE id = :eventId")
    suspend fun getEventById(eventId: Long): EventModel?

    @Query("SELECT * FROM event WHERE id IN (:eventIds)")
    suspend fun getEventsByIds(eventIds: List<Long>): List<EventModel>

    @Query("SELECT * FROM event WHERE leagueId = :leagueId")
    suspend fun getEventsByLeague(leagueId: Long): List<EventModel>

    @Query("SELECT * FROM event WHERE sportId = :sportId")
    suspend fun getEventsBySport(sportId: Long): List<EventModel>

    /** The category of an event is its sport. */
    @Query("SELECT * FROM event WHERE sportId = :categoryId")
    suspend fun getEventsByCategory(categoryId: Long): List<EventModel>

    @Query("SELECT * FROM event WHERE type = 2")
    suspend fun getLiveEvents(): List<EventModel>

    @Query("SELECT * FROM event WHERE COALESCE(status, 0) = 0")
    suspend fun getOpenEvents(): List<EventModel>

    /** Start time from `from` (inclusive) up to `to` (exclusive). */
    @Query("SELECT * FROM event WHERE startTime >= :from AND startTime < :to")
    suspend fun getEventsInRange(from: Long, to: Long): List<EventModel>

    /** Start time between `from` and `to`, both inclusive. */
    @Query("SELECT * FROM event WHERE startTime BETWEEN :from AND :to")
    suspend fun getEventsBetween(from: Long, to: Long): List<EventModel>

    /** The tournament of an event is its league. */
    @Query("SELECT * FROM event WHERE leagueId = :tournamentId")
    suspend fun getEventsByTournament(tournamentId: Long): List<EventModel>

    @Query("SELECT * FROM event")
    suspend fun getAllEvents(): List<EventModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvents(events: List<EventModel>)

    /** Deletes every event, then inserts the list. */
    @Transaction
    suspend fun replaceEvents(events: List<EventModel>) {
        clearEvents()
        insertEvents(events)
    }

    /** As replaceEvents, every event stored with the same timestamp. */
    @Transaction
    suspend fun replaceEventsWithTimestamp(events: List<EventModel>, timestamp: Long) {
        replaceEvents(events.map { it.copy(timestamp = timestamp) })
    }

    suspend fun updateEventsTimestamp(events: List<EventModel>, timestamp: Long) {
        updateTimestamp(events.mapNotNull { it.id }, timestamp)
    }

    @Query("UPDATE event SET timestamp = :timestamp WHERE id IN (:eventIds)")
    suspend fun updateTimestamp(eventIds: List<Long>, timestamp: Long)

    @Query("UPDATE event SET status = :status WHERE id = :eventId")
    suspend fun updateEventStatus(eventId: Long, status: Int)

    @Query("DELETE FROM event")
    suspend fun clearEvents()

    @Query("DELETE FROM event_featured")
    suspend fun clearEventDetails()
}
