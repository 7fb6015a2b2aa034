/*
 * Wraps an event database holder and an event DAO behind suspend calls that, except for the table
 * reset, never let an exception escape. Each read delegates to one holder or DAO query. On any
 * Exception it logs under the DATABASE_ERROR tag and returns null for a single lookup or an empty
 * list for a collection. Each write delegates the same way and swallows failures after logging. A
 * state flow field holds a Success around an optional list of ids.
 */
package app.data

import android.util.Log
import database.EventDatabaseHolder
import app.database.EventDao
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.mapToEventModel
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Success

/**
 * The database holder serves the general event queries and writes, while eventDao serves only the
 * featured-event lookups and inserts.
 */
class EventRepository(
    @JvmField val database: EventDatabaseHolder,
    val eventDao: EventDao,
    val config: DataSource
) {

    // Event operations
    suspend fun getEventById(eventId: Long): EventModel? {
        // A null result means either no matching row or a caught failure; only the log line tells
        // the two apart.
        return try {
            database.getEventById(eventId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            null
        }
    }
    
    suspend fun getEventsByIds(eventIds: List<Long>): List<EventModel> {
        // On failure the caller gets an empty list, which looks the same as a query that matched
        // nothing.
        return try {
            database.getEventsByIds(eventIds)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    suspend fun getFeaturedEventById(eventId: Long): EventModel? {
        return try {
            // Reads from the DAO rather than the holder, and returns its value without the
            // mapToEventModel step that getFeaturedEvents applies.
            eventDao.getFeaturedEventById(eventId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            null
        }
    }
    
    suspend fun getEventsByLeague(leagueId: Long): List<EventModel> {
        return try {
            database.getEventsByLeague(leagueId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    suspend fun getEventsBySport(sportId: Long): List<EventModel> {
        return try {
            database.getEventsBySport(sportId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    suspend fun getEventsByCategory(categoryId: Long): List<EventModel> {
        return try {
            database.getEventsByCategory(categoryId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    suspend fun getLiveEvents(): List<EventModel> {
        return try {
            database.getLiveEvents()
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }


    suspend fun getOpenEvents(): List<EventModel> {
        return try {
            database.getOpenEvents()
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    suspend fun getEventsInRange(from: Long, to: Long): List<EventModel> {
        return try {
            database.getEventsInRange(from, to)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    /**
     * Takes the same two bounds as getEventsInRange but calls a separate holder query.
     */
    suspend fun getEventsBetween(from: Long, to: Long): List<EventModel> {
        return try {
            database.getEventsBetween(from, to)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    suspend fun getEventsByTournament(tournamentId: Long): List<EventModel> {
        return try {
            database.getEventsByTournament(tournamentId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    suspend fun getAllEvents(): List<EventModel> {
        return try {
            database.getAllEvents()
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    // Save functions.
    suspend fun saveEvents(events: List<EventModel>) {
        // Failures are logged and dropped, so a caller that continues after saving cannot assume
        // the rows were written.
        try {
            database.insertEvents(events)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
    
    suspend fun replaceEvents(eventList: List<EventModel>) {
        try {
            database.replaceEvents(eventList)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * The list and the timestamp go to the holder in one call; if it throws, the caller gets no
     * signal.
     */
    suspend fun replaceEventsWithTimestamp(eventList: List<EventModel>, timestamp: Long) {
        try {
            database.replaceEventsWithTimestamp(eventList, timestamp)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun updateEventsTimestamp(eventList: List<EventModel>, timestamp: Long) {
        try {
            database.updateEventsTimestamp(eventList, timestamp)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
    
    suspend fun updateEventStatus(eventId: Long, status: Int) {
        try {
            database.updateEventStatus(eventId, status)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
    
    // Featured Events operations
    suspend fun getFeaturedEvents(): List<EventModel> {
        return try {
            // Each DAO row is converted with mapToEventModel; a failure in any conversion lands in
            // the catch and discards the whole list.
            val featuredEvents = eventDao.getFeaturedEvents()
            featuredEvents.map { mapToEventModel(it) }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }
    
    suspend fun insertFeaturedEvents(events: ArrayList<EventModel>) {
        try {
            eventDao.insertFeaturedEvents(events)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
    
    // Clears both event tables; errors are not caught here.
    suspend fun resetEventTables() {
        // There is no try here, so any exception reaches the caller. Because clearEvents runs
        // first, a failure there leaves the details table uncleared.
        database.clearEvents()
        database.clearEventDetails()
    }

    /**
     * Starts as Success wrapping null rather than an empty list, so collectors must handle a null
     * payload until ids are set.
     */
    @JvmField val scope: MutableStateFlow<Success<MutableList<Long?>?>> = MutableStateFlow(Success<MutableList<Long?>?>(null))


}
