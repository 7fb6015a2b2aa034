/*
 * Refreshes event data for a LiveEventsViewModel as a coroutine block, choosing the path by
 * variant. Variant 0 waits three seconds, then subscribes the events repository to sportId. Any
 * other value starts the owner's preferences once. Subscription state lives on the repository, so
 * repeated runs for the same sport keep the active job.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.LiveEventsCollector

class LiveEventsRefreshCoroutine(
    val owner: LiveEventsViewModel,
    val sportId: Long,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> refreshLiveEvents()
            else -> refreshArenaEvents()
        }
    }

    private suspend fun refreshLiveEvents() {
        delay(3000L)
        val repository = owner.eventsRepository
        val value = GetLiveEventsBySportValue(sportId)
        // A running subscription for another sport is cancelled first
        if (repository.subscribedSportId != value.sportId) {
            // Here the id is only reset to -1; this code does not write the new sport id.
            repository.subscribedSportId = -1L
            val previousJob = repository.liveEventsJob
            if (previousJob != null) {
                previousJob.cancel()
                repository.liveEventsJob = null
            }
        }
        // A new subscription starts only when none is active
        val job = repository.liveEventsJob
        if (job == null || !job.isActive) {
            // The job runs in a new IO scope rather than the caller's scope, so cancelling the
            // caller does not stop it.
            repository.liveEventsJob = CoroutineScope(Dispatchers.IO).launch(block = LiveEventsCollector(repository, value, 3))
        }
    }

    private suspend fun refreshArenaEvents() {
        val preferences = owner.preferences
        // isStarted is set before start, so a later call skips starting again.
        if (!preferences.isStarted) {
            preferences.isStarted = true
            preferences.start(sportId)
        }
    }
}
