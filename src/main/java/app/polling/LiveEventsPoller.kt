/*
 * Repeatedly fetches the sport stream and then live events for one sport while the held job is
 * active, choosing the live source by sport id and pausing between cycles.
 */
package app.polling

import kotlinx.coroutines.Job as l2_2
import app.coroutine2.DeltaFetcher
import favourites.FavouritesStore
import sports.SportsDataSource
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.delay

/**
 * Loads Live Betting data
 */
class LiveEventsPoller(
    val streamFetcher: SportsDataSource,
    val sportSource: FavouritesStore,
    val deltaFetcher: DeltaFetcher,
    val liveSource: FavouritesStore
) : m4_2() {
    var session: l2_2? = null
    var lastFetch = -1L

    suspend fun pollLiveEvents(value: GetLiveEventsBySportValue) {
        // The loop runs only while session is set and active, so with session null it returns at
        // once without fetching anything.
        while (session?.isActive == true) {
            streamFetcher.fetchStream()

            // Sport ids -2000, -1999 and -1998 are served by their own sources.
            if (value.sportId == -2000L) {
                liveSource.fetchLive(value)
            } else {
                when (value.sportId) {
                    -1999L,
                    -1998L -> deltaFetcher.fetchLive(value)
                    else -> sportSource.fetchLive(value)
                }
            }

            // Example: sport id -2000 waits 5000 ms per cycle; any other id, including -1999,
            // waits 2000 ms.
            val interval = if (value.sportId == -2000L) 5_000L else 2_000L
            delay(interval)
        }
    }
}
