/*
 * Streams events from the event DAO into a caller-supplied FlowCollector, with the source chosen
 * by caseIndex at construction. Each call to invoke first emits an empty Success, then forwards
 * every value from one DAO flow wrapped in Success. Case 0 reads getBraraTroEvent for sportId. Any
 * other index builds a raw SQL query whose sort order comes from the SELECTED_LIVE_FILTER
 * preference. An exception from the source flow is emitted as CredentialNotAvailable, and the
 * stream then ends.
 */
package app.data

import android.content.SharedPreferences
import app.error.ErrorHolder
import app.query.RepositoryHandle
import resource.CredentialNotAvailable
import resource.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class EventQueryFlow(private val store: EventRepository, private val sportId: Long, private val caseIndex: Int) {

    /**
     * Suspends until the chosen DAO flow completes or fails, because emitAll collects it to the
     * end.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(Success())
        when (caseIndex) {
            0 -> {
                val source = store.dao.getBraraTroEvent(sportId = sportId)
                collector.emitAll(
                    flow<Any> {
                        // catch only sees upstream errors from the source or the mapping, and the
                        // error value goes straight to the outer collector.
                        emitAll(source.map { Success(it) })
                    }.catch { collector.emit(CredentialNotAvailable(ErrorHolder(it))) }
                )
            }
            else -> {
                // When the key is missing, filter is 1, which selects the first ordering below.
                val filter = (store.settings.preferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)
                val eventType = 2
                val order = when (filter) {
                    1 -> "setEventOrder ASC,topMatch DESC,topLeagueIndex ASC,startTime ASC,id DESC"
                    2 -> "startTime ASC"
                    3 -> "startTime DESC"
                    4 -> "totalGoals ASC"
                    5 -> "totalGoals DESC"
                    101 -> "topLeagueIndex ASC,startTime ASC, regionLabel || leagueLabel COLLATE LOCALIZED ASC"
                    102 -> "regionLabel || leagueLabel COLLATE LOCALIZED ASC,startTime ASC"
                    103 -> "regionLabel || leagueLabel COLLATE LOCALIZED DESC,startTime DESC"
                    else -> "orderBySportFilter"
                }
                // -2000 selects favorites, -1999 and -1998 select all sports
                val query = if (sportId == -2000L) {
                    // The favorites and all-sports queries sort by sportId before the chosen
                    // order, so rows stay grouped by sport.
                    RepositoryHandle(
                        1,
                        "SELECT * FROM event WHERE type = ? AND favorite = 1 ORDER BY sportId, ".plus(order),
                        arrayOf(eventType)
                    )
                } else if (sportId != -1999L && sportId != -1998L) {
                    // Example: sportId 5 with filter 3 gives "SELECT * FROM event WHERE type = ?
                    // AND sportId = ? ORDER BY startTime DESC", bound to (2, 5).
                    RepositoryHandle(
                        1,
                        "SELECT * FROM event WHERE type = ? AND sportId = ? ORDER BY ".plus(order),
                        arrayOf<Any>(eventType, sportId)
                    )
                } else {
                    RepositoryHandle(
                        1,
                        "SELECT * FROM event WHERE type = ? ORDER BY sportId, ".plus(order),
                        arrayOf(eventType)
                    )
                }
                val source = store.dao.getEvents(query)
                collector.emitAll(
                    flow<Any> {
                        emitAll(source.map { Success(it) })
                    }.catch { collector.emit(CredentialNotAvailable(ErrorHolder(it))) }
                )
            }
        }
    }
}
