/*
 * Runs one of several suspending jobs chosen by an integer case id, casting the untyped receiver
 * to the type that case expects. MultiCaseCoroutine keeps an id and a receiver, and when it is
 * invoked as a coroutine block it passes both to multiCaseCoroutine. If the receiver's type does
 * not fit the chosen case, the cast throws ClassCastException. Cases 9 and 13 return the result of
 * refreshAccount, and every other case returns Unit.
 */
package app.viewmodel2

import androidx.recyclerview.widget.RecyclerView
import app.account.Analytics
import app.account.support.AccountCheckWorker
import app.bets.BetUseCase
import app.collectors.SearchResultCollector
import app.coroutines2.SuspendTaskLambda
import resource.CredentialNotAvailable
import state.FlagUtils
import app.lambdas.SearchQueryLambda
import app.livedata.LiveDataUtils
import app.refresh.AccountDataRefresher
import state.Event2
import events.EventCommand.Failure
import resource.Success
import app.setup.AccountRepository
import app.viewmodel2.SearchViewModel
import app.sport.FactoryHost
import app.suggestions.SearchSuggestionBlock
import account.deactivation.DeactivationFragment
import account.deactivation.DeactivationUnicoFragment
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import session.flow.PaymentStepService

/**
 * Any id without its own branch, such as 15 or 19, reaches the else branch, which treats the
 * receiver as a BetUseCase and cancels a bet.
 */
internal suspend fun multiCaseCoroutine(caseId: Int, receiver: Any?): Any? {
    when (caseId) {
        0 -> {
            val viewModel = receiver as FavouritesViewModel
            viewModel.removeFavouriteUseCase.execute()
        }
        1 -> {
            val viewModel = receiver as FilterViewModel
            val useCase = viewModel.thirdUseCase
            ArrayList<Any?>()
            val promotionRepository = useCase
            val block = SuspendTaskLambda(4, promotionRepository, null)
            // The flow is built from the task lambda over the use case, and flowOn moves its
            // upstream work to Dispatchers.IO. The case then suspends while FilterResultCollector
            // collects, until the flow completes.
            val source = flow(block)
            val resultFlow = source.flowOn(Dispatchers.IO)
            resultFlow.collect(FilterResultCollector(viewModel, 1))
        }
        2 -> {
            val viewModel = receiver as CheckInViewModel
            viewModel.walletRepository.load()
        }
        3 -> {
            val v = receiver as EventGamesViewModel
            val gamesLiveData = v.gamesLiveData
        // A result that is not Success is posted as it is to gamesLiveData, and the case ends
        // before any group state changes.
        val result = v.pellaDexSync.loadPellaDexItems(v.eventId)
        if (result !is Success<*>) {
                LiveDataUtils.bind(result, gamesLiveData)
                return Unit
            }
        // The payload is cast without a check, and a null value leaves allGroups empty on the next
        // line.
        val groups = result.value as List<GroupGameHeaderUI>?
            v.allGroups = groups ?: emptyList()
            v.groupItems = EventGamesViewModel.buildGroups(v.groupFilter, v.allGroups)
            var match: GroupGameHeaderUI? = null
        for (item in v.groupItems) {
                val value = v.selectedGroup
                if (item.groupName == value) {
                    match = item
                    break
                }
            }
            // When the selection is not found, the group at index 1 is picked instead of index 0,
            // and only if there are at least two groups. For example, items [A, B, C] with
            // selection X picks B and posts B's name, or an empty string if that name is null.
            if (match == null && v.groupItems.size > 1) {
                val ui = v.groupItems[1]
                v.selectedGroup = ui.groupName
                v.groupTitleLiveData.postValue(Event2(Success(ui.groupName ?: "")))
            }
        val selected = v.selectedGroup
            // selectedTitle is recomputed only when there is a selection; otherwise the previous
            // value is posted again.
            if (selected != null) {
                v.selectedTitle = EventGamesViewModel.findSelected(v.allGroups, selected)
            }
            gamesLiveData.postValue(Event2(Success(v.selectedTitle)))
            v.groupItemsLiveData.postValue(Event2(Success(v.groupItems)))
            v.loadingLiveData.postValue(Event2(Success(true)))
        }
        4 -> {
            val v = receiver as LeagueViewModel
            v.notificationRepository.refresh()
        }
        5 -> {
            val v = receiver as LeftMenuViewModel
            v.bannersUseCase.refreshConfig()
        }
        6 -> {
            val v = receiver as MissionsViewModel
            v.analytics.execute()
        }
        7 -> {
            val v = receiver as PaymentViewModel
            v.paymentRepository.execute()
        }
        8 -> {
            // Waits one second before sending CredentialNotAvailable as a failure command.
            delay(1000L)
            val worker = receiver as AccountCheckWorker
            worker.accountRepository.emitCommand(Failure(CredentialNotAvailable(null)))
        }
        9 -> {
            val refresher = receiver as AccountDataRefresher
            // The syncs run one after another in this order, and each one suspends until it
            // finishes before the next starts.
            refresher.betRepository.syncBets()
            refresher.boostStore.syncBoosts()
            refresher.secondBetRepository.loadLifetimeProfit(FetchLifetimeNetProfitValue(true))
            refresher.betSlipRepository.refresh(null)
            return refresher.accountRepository.refreshAccount()
        }
        10 -> {
            // Cases 10 and 11 wait one second and then restart navigation. If getNavigationHelper
            // returns null, nothing happens.
            delay(1000L)
            val fragment = receiver as DeactivationFragment
            fragment.getNavigationHelper()?.restart()
        }
        11 -> {
            delay(1000L)
            val fragment = receiver as DeactivationUnicoFragment
            fragment.getNavigationHelper()?.restart()
        }
        12 -> {
            val viewModel = receiver as SearchViewModel
            // flatMapLatest cancels the suggestion flow for an earlier query as soon as a new
            // query arrives, so only results for the newest query reach the collector.
            val queryFlow = FlagUtils.toFlow(SearchQueryLambda(viewModel, 7))
            val suggestions = SearchSuggestionBlock(1, viewModel, null)
            val resultFlow = queryFlow.flatMapLatest(suggestions)
            val collector = SearchResultCollector(viewModel, 1)
            resultFlow.collect(collector)
        }
        13 -> {
            // Two casts happen here. A receiver that is not Analytics, or whose repository is not
            // an AccountRepository, throws.
            val repository = ((receiver as Analytics).accountRepository) as AccountRepository
            return repository.refreshAccount()
        }
        14 -> {
            delay(200L)
            val host = receiver as FactoryHost
            (host.binding.recyclerView as RecyclerView).smoothScrollToPosition(0)
        }
        16 -> {
            PaymentStepService.process(receiver as PaymentStepService)
        }
        17 -> {
            BetUseCase.placeBet(receiver as BetUseCase)
        }
        18 -> {
            val obj = receiver as AccountRepository
            AccountRepository.syncAccount(obj)
        }
        else -> {
            val obj = receiver as BetUseCase
            BetUseCase.cancelBet(obj)
        }
    }
    return Unit
}

/** The coroutine the callers launch: runs case [caseId] of [multiCaseCoroutine] on [receiver]. */
class MultiCaseCoroutine(
    private val caseId: Int,
    private val receiver: Any?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used, and any value returned by the chosen case is discarded.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        multiCaseCoroutine(caseId, receiver)
    }
}
