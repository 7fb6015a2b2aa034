/*
 * Persists virtual-event data and picks the next event of a subtype. Saves go through the
 * repository's eventStore, either its DAOs inside RoomTransactions.performSuspending or its
 * saveAll, and return Success(Unit) once that call returns. getNextEvent combines the repository's
 * current event with a database query at the current clock time, and may suspend until the current
 * event starts.
 */
package jalsano

import be.evvaria.meridianbet.core.room.model.SaveGalveBexResponseValue
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.SaveLuckySixResultValue
import be.evvaria.meridianbet.core.usecase.model.SaveVirtualEventValue
import com.google.android.gms.internal.measurement.m4_2
import coroutine.DelayHelper
import app.database.RoomQueryAction
import app.data.flows.VirtualEventRepository
import app.data.NoEventHolder
import persistence.RoomTransactions
import queries.VirtualEventQuery
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import clock.Clock
import java.util.Date

class VirtualEventUseCase(private val virtualEventRepository: VirtualEventRepository) : m4_2() {
    val repository: VirtualEventRepository get() = virtualEventRepository

    suspend fun saveVirtualEvents(value: SaveVirtualEventValue): Resource<Unit> {
        val virtualEvents = value.virtualEvents
        val virtualEventDao = virtualEventRepository.eventStore.sessionDao
        // The whole list is handed to one RoomQueryAction on the session DAO's database.
        RoomTransactions.performSuspending(virtualEventDao.database, false, true, RoomQueryAction(11, virtualEventDao, virtualEvents))

        return Success(Unit)
    }

    suspend fun saveLuckySixResults(value: SaveLuckySixResultValue): Resource<Unit> {
        virtualEventRepository.eventStore.saveAll(value.results)

        return Success(Unit)
    }

    suspend fun getNextEvent(value: GetNextEventValue): Resource<Long> {
        val event = virtualEventRepository.loadNextVirtualEvent(value)
        val now = Clock.now()
        val subtype = value.subtype

        // The blocking result is cast unchecked to a list of VirtualEventModel; the query uses the
        // subtype and the time read just above.
        val events = RoomTransactions.performBlocking(
            virtualEventRepository.eventStore.sessionDao.database, true, false, VirtualEventQuery(3, subtype, now)
        ) as List<VirtualEventModel>

        // Skips the current event when it heads the list: for [A, B] with event A the result is B,
        // for [C] it is C, and for [A] alone or an empty list there is none.
        val nextEvent = if (events.isNotEmpty()) {
            if (events[0].id == event.id) {
                if (events.size > 1) {
                    events[1]
                } else {
                    null
                }
            } else {
                events[0]
            }
        } else {
            null
        }
        nextEvent?.let {
            // waits until the current event starts before handing out the next one
            val difference = Date(event.startTime).time - Date().time
            // Only a start still in the future yields an id: a start 5000 ms ahead suspends 5000
            // ms, then returns it; otherwise the no-next-event result follows.
            if (difference > 0L) {
                DelayHelper.delay(difference)
                return Success(it.id)
            }
        }

        return CredentialNotAvailable(NoEventHolder.noNextEvent)
    }

    suspend fun saveGalveBexResults(value: SaveGalveBexResponseValue): Resource<Unit> {
        val results = value.results
        val racingResultsDao = virtualEventRepository.eventStore.itemDao
        // These results go through the item DAO's database rather than the session DAO's.
        RoomTransactions.performSuspending(racingResultsDao.database, false, true, RoomQueryAction(13, racingResultsDao, results))

        return Success(Unit)
    }
}
