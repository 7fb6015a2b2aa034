/*
 * Runs one of several suspend actions on behalf of a TicketViewModel, picked by the variant
 * number, so one class can be handed to a launcher as a coroutine block. Each action works on
 * state held by the owner: the use cases and repositories it loads, the LiveData it posts to, and
 * its initialLoad and refreshJob fields.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import resource.Event
import resource.Success
import app.livedata.LiveDataUtils

class FeatureActionCoroutine(
    val owner: TicketViewModel,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: TicketViewModel, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(owner, variant)

    /**
     * Variants 0 to 7 each map to one action. Any other value, including negatives, cancels the
     * refresh job.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> loadHistoryResult()
            1 -> loadReport()
            2 -> loadBalance()
            3 -> loadTickets()
            4 -> loadKenoBalls()
            5 -> postKenoAvailability()
            6 -> markInitialLoad()
            7 -> emitAmount()
            else -> cancelRefresh()
        }
    }

    private suspend fun loadHistoryResult() {
        val result = owner.analyticsTracker.fetchResult()
        LiveDataUtils.post(result, owner.historyLiveData)
    }

    private suspend fun loadReport() {
        owner.fetchReportUseCase.load()
    }

    private suspend fun loadBalance() {
        owner.fetchBalanceUseCase.load()
    }

    private suspend fun loadTickets() {
        owner.fetchTicketsUseCase.load()
    }

    private suspend fun loadKenoBalls() {
        owner.kenoBallRepository.fetchBalls()
    }

    private suspend fun postKenoAvailability() {
        // delay suspends, so if the launching scope is cancelled during the wait, nothing is
        // posted.
        delay(2500L)
        owner.kenoLiveData.postValue(Event(Success(true)))
    }

    private suspend fun markInitialLoad() {
        delay(5000L)
        owner.initialLoad = true
    }

    private suspend fun emitAmount() {
        owner.amountFormatter.emit(Success(""))
    }

    /**
     * cancelAndJoin waits until the old job has finished. Setting refreshJob to null afterwards
     * lets other code treat null as no refresh in progress.
     */
    private suspend fun cancelRefresh() {
        val refreshJob = owner.refreshJob
        if (refreshJob != null) {
            refreshJob.cancelAndJoin()
        }
        owner.refreshJob = null
    }
}
