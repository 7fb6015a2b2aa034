/*
 * Runs one event-scoped action on LiveSportViewModel, chosen by caseIndex, inside a coroutine. The
 * class implements the suspend (CoroutineScope) -> Unit function type, so an instance can be
 * passed to a coroutine builder as its block, and invoke forwards to run. Cases 0 and 1 bind their
 * loaded result into the view model's LiveData. Case 6 keeps at most one streaming fetch in
 * pendingJob.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import livedata.binder
import resource.Success

class EventActionsCoroutine(
    private val caseIndex: Int,
    private val viewModel: LiveSportViewModel,
    private val eventId: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds the same fields as the primary constructor; the Continuation argument is not stored.
     */
    constructor(viewModel: LiveSportViewModel, eventId: Long, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, viewModel, eventId)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val result = viewModel.analyticsTracker.loadEvent(eventId)
                binder(result, viewModel.resultLiveData)
                // isPolling is set false only after the load has returned and its result is bound.
                viewModel.isPolling = false
            }

            1 -> {
                val result = viewModel.accountRepository.loadForEvent(eventId)
                binder(result, viewModel.accountLiveData)
            }

            2 -> viewModel.boostStore.processEvent(eventId)
            3 -> viewModel.favouritesStore.handleEvent(eventId)
            4 -> viewModel.sportsDataSource.fetchAndSaveStreaming(FetchAndSaveBetRadarStreamingValue(eventId))
            5 -> {
                val result = viewModel.arenaEventStore.refreshEvent(eventId)
                // The trigger is posted only on Success, through postValue, which LiveData allows
                // from a background thread.
                if (result is Success<*>) {
                    viewModel.sportIdTrigger.postValue(GetEventByIdValue(eventId))
                }
            }

            6 -> {
                // cancel a running streaming fetch before starting a new one
                viewModel.pendingJob?.cancelAndJoin()
                // The old job is awaited before it is replaced, so the new case-4 fetch never
                // overlaps it.
                viewModel.pendingJob = null
                viewModel.pendingJob = viewModel.viewModelScope.async(Dispatchers.Default) {
                    EventActionsCoroutine(
                        4,
                        viewModel,
                        eventId
                    ).run(this)
                }
            }

            else -> viewModel.favoriteUpdater.updateFavorite(UpdateFavoriteEventValue(eventId))
        }
    }
}
