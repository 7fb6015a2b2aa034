/*
 * Runs a delayed refresh for a StreamActivity chosen by kind: 0 loads tickets once after three
 * seconds, and any other value posts a games request for the current event every five seconds.
 * Event ids come from CurrentEventHolder, with -1 when no event is set.
 */
package app.stream

import app.coroutines.DelayHelper
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity

class StreamRefreshCoroutine(private val activity: StreamActivity, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                DelayHelper.delay(3000L)
                activity.ticketViewModelLazy.value.loadTickets(
                    CurrentEventHolder.currentEvent?.id ?: -1L,
                    0L,
                    true,
                )
            }

            else -> {
                // Re-requests the games of the current event every 5 seconds while refreshing is enabled
                if (!activity.refreshEnabled) return
                DelayHelper.delay(5000L)
                do {
                    activity.eventGamesViewModelLazy.value.gamesByEventRequest.postValue(
                        GetGamesByEventValue(
                            CurrentEventHolder.currentEvent?.id ?: -1L,
                            emptyList()
                        )
                    )
                    // Checked after each post, so once refreshEnabled turns false the loop returns
                    // after at most one more post.
                    if (!activity.refreshEnabled) return
                    DelayHelper.delay(5000L)
                } while (true)
            }
        }
    }
}
