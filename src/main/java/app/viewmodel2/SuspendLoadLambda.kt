/*
 * Runs one TicketViewModel load inside a coroutine. The kind picks a use case, repository or
 * constant, and the result goes to LiveDataUtils.post (imported as ResultBinder) together with the
 * matching LiveData. Kinds 0 and 4 first cancel loadJob and wait for it, so an earlier job has
 * finished before the new load starts. Kind 5 logs an analytics event, posts a waiting state,
 * removes the ticket and clears the selection. Any kind above 6 loads the summary.
 */
package app.viewmodel2

import app.analytics.AnalyticsLogger
import android.os.Bundle
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import app.livedata.LiveDataUtils as ResultBinder
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import state.Event2
import resource.Success as Loading

/**
 * Coroutine body launched by [TicketViewModel]; [kind] selects which data is loaded
 * and posted to the matching live data.
 */
class SuspendLoadLambda(
    val viewModel: TicketViewModel,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // wait for the previous load to stop before starting a new one
                viewModel.loadJob?.cancelAndJoin()
                viewModel.loadJob = null
                val target = viewModel.ticketLiveData
                val useCase = viewModel.ticketUseCase
                val result = useCase.loadTicket()
                ResultBinder.post(result, target)
            }
            1 -> {
                val target = viewModel.accountLiveData
                val useCase = viewModel.accountUseCase
                val result = useCase.execute()
                ResultBinder.post(result, target)
            }
            2 -> {
                val target = viewModel.limitLiveData
                val result = Loading(2.0E6)
                // No load happens here: a constant wrapped in Loading is posted as it is.
                ResultBinder.post(result, target)
            }
            3 -> {
                val target = viewModel.countLiveData
                val repository = viewModel.accountRepository
                val result = repository.local.dao.count()
                ResultBinder.post(result, target)
            }
            4 -> {
                // This is the same cancel-and-join on the same loadJob as kind 0, so a refresh
                // also waits for a running ticket load to stop.
                viewModel.loadJob?.cancelAndJoin()
                viewModel.loadJob = null
                val target = viewModel.refreshLiveData
                val useCase = viewModel.refreshUseCase
                val result = useCase.execute()
                ResultBinder.post(result, target)
            }
            5 -> {
                val analytics = AnalyticsLogger.firebaseAnalytics as FirebaseAnalytics?
                analytics?.a(Bundle(), "TicketCanceled")
                // The waiting state is posted before the suspending removal, so observers see it
                // while executeWith runs.
                viewModel.ticketStateLiveData.postValue(Event2(Loading(null, true)))
                val target = viewModel.removeTicketLiveData
                val useCase = viewModel.removeTicketUseCase
                val value = RemoveTicketValue(false)
                val result = useCase.executeWith(value)
                // Unlike the other kinds, this branch posts directly and wraps the result in
                // Event2 itself, without ResultBinder.
                target.postValue(Event2(result))
                // The selection is cleared only after the remove result is posted; if executeWith
                // throws, neither clearing step runs.
                TicketViewModel.clearSelection(viewModel)
                viewModel.selectTicket(null)
            }
            6 -> {
                val target = viewModel.historyLiveData
                val useCase = viewModel.historyUseCase
                val result = useCase.execute()
                ResultBinder.post(result, target)
            }
            else -> {
                val target = viewModel.summaryLiveData
                val repository = viewModel.summaryRepository
                val result = repository.loadSummary()
                ResultBinder.post(result, target)
            }
        }
    }
}
