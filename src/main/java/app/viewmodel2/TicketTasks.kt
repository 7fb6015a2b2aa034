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

/** TicketViewModel.submitTickets's coroutine: the view models' block [kind] (17: puts the boost [code]'s selections [tickets] on the slip). */
class LeagueFetchCoroutine(private val viewModel: TicketViewModel, private val tickets: List<Any>, private val code: String, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataBuilder(viewModel, tickets, code, null, kind).invoke(scope)
    }
}

/** TicketViewModel.fetchTicketPage's coroutine: takes the boost [braraTroId] (group [groupId] on the slip) off the slip; the answer goes to braraTroLiveData. */
class TicketPageCoroutine(private val viewModel: TicketViewModel, private val groupId: Int, private val braraTroId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.emitEvent(
            viewModel.ticketMapper.removeBraraTroFromTicket(
                be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue(groupId, braraTroId)
            ),
            viewModel.braraTroLiveData
        )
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
