package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import resource.CredentialNotAvailable
import state.Event2

/** TicketViewModel.handleAction's coroutine: posts the failed action to errorLiveData. */
class SubmitTicketContinuation(private val viewModel: TicketViewModel, private val event: CredentialNotAvailable?, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorLiveData.postValue(Event2(event))
    }
}

/** TicketViewModel's plain loads: kind 0 the ticket history (ticketsLiveData), 4 the balance (balanceLiveData), other kinds the settings (settingsLiveData). */
class LoadHistoryCoroutine(private val viewModel: TicketViewModel, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> LiveDataUtils.postResult(viewModel.analyticsTracker.fetchResult(), viewModel.ticketsLiveData)
            4 -> LiveDataUtils.postResult(viewModel.placeBetUseCase.fetchBalance(), viewModel.balanceLiveData)
            else -> LiveDataUtils.postResult(viewModel.placeBetUseCase.fetchSettings(), viewModel.settingsLiveData)
        }
    }
}

/** TicketViewModel.submitTickets's coroutine: shares the [tickets] under [code]; the result goes to shareResult. */
class LeagueFetchCoroutine(private val viewModel: TicketViewModel, private val tickets: List<Any>, private val code: String, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.postResult(viewModel.shareUseCase.shareTickets(code, tickets), viewModel.shareResult)
    }
}

/** TicketViewModel.fetchTicketPage's coroutine: one page of the tickets matching [query] into ticketsLiveData. */
class TicketPageCoroutine(private val viewModel: TicketViewModel, private val page: Int, private val query: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.postResult(viewModel.placeBetUseCase.searchTickets(query, page), viewModel.ticketsLiveData)
    }
}

/** TicketViewModel.refreshIfStale's coroutine: reloads the tickets into ticketsLiveData and stamps the refresh time. */
class RefreshTicketsCoroutine(
    private val viewModel: TicketViewModel,
    private val reload: Boolean,
    private val page: Int,
    private val force: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.util.LogUtil.lastActionTime = clock.Clock.now()
        LiveDataUtils.postResult(viewModel.analyticsTracker.loadItems(), viewModel.ticketsLiveData)
    }
}
