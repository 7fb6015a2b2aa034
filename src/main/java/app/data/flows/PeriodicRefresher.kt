package app.data.flows

import kotlinx.coroutines.delay

/**
 * Declared nowhere in the first commit, which keeps only its refresh step's resume frame
 * (TimedRefreshContinuation, saving the time and the force flag): the step waits [timeMillis]
 * unless [forceRefresh] is set.
 */
class PeriodicRefresher {
    suspend fun refresh(timeMillis: Long, forceRefresh: Boolean) {
        if (!forceRefresh) delay(timeMillis)
    }
}
