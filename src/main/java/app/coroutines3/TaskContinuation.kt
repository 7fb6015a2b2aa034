/*
 * Runs one numbered background task per instance: the constructor stores a task id and two
 * captured objects, and run casts those objects to the types that id expects before calling one
 * private task method. Most tasks fetch from a view model's use case, repository or api and hand
 * the result to ResultPublisher together with that view model's result holder. Others update the
 * shared PellaDexSelections set, reset flags after a delay, delay a screen event or launch a
 * nested tournament task. Used as a launch block, invoke forwards the scope to run and drops its
 * result.
 */
package app.coroutines3

import android.util.Log
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.DeleteAllSecureCardRequest
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.usecase.model.AddCustomPellaDexModel
import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAllSecureCardValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue
import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import pelladex.PellaDexSelections
import casino.CasinoContentRepository
import events.ScreenEvent
import events.TargetEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.CheckInFlowListener
import org.json.JSONException
import org.json.JSONObject
import results.ResultPublisher
import s1.a1_2
import viewmodel.ActiveSportsViewModel
import app.viewmodel2.VerificationDocumentViewModel as BankAccountsViewModel
import viewmodel.BetBuilderViewModel
import viewmodel.BetsViewModel
import viewmodel.CasinoPromotionsViewModel
import app.viewmodel2.CasinoNavState as CasinoTournamentsViewModel
import app.viewmodel2.CheckInViewModel
import viewmodel.DataViewModel
import app.viewmodel2.LeftMenuViewModel
import app.viewmodel2.handleLeftMenuEvent
import viewmodel.NavigationsViewModel
import app.viewmodel2.NotificationsViewModel
import viewmodel.PaymentCardsViewModel
import viewmodel.SectionsViewModel
import viewmodel.SportsViewModel
import viewmodel.StateViewModel
import viewmodel.TournamentTask

// Runs one of several suspend tasks selected by taskId. receiver and input are the values
// captured when the task was created; the argument passed to run is the value the task is
// invoked with (used as the receiver by the settings and pointer-input tasks).
class TaskContinuation @JvmOverloads constructor(
    private val taskId: Int,
    private val receiver: Any?,
    private val input: Any?,
    private var resumeLabel: Int = 0,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The single-object form of the decompiled callers: [target] is the object the task works on. */
    constructor(taskId: Int, target: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(taskId, null, target)

    /** The two-object forms of the decompiled callers, with the task number last. */
    constructor(receiver: Any?, input: Any?, completion: kotlin.coroutines.Continuation<*>?, taskId: Int) : this(taskId, receiver, input)

    /**
     * Same mapping as the constructor above, without a completion argument; for example (vm,
     * event, 26) becomes taskId 26 with receiver vm and input event.
     */
    constructor(receiver: Any?, input: Any?, taskId: Int) : this(taskId, receiver, input)

    /** The tournament form (task 3) of the casino tournaments screen: [resumeLabel] goes on to the tournament task. */
    constructor(receiver: Any?, input: Any?, resumeLabel: Int, completion: kotlin.coroutines.Continuation<*>?) : this(3, receiver, input, resumeLabel)

    /** As a launch block, the task is invoked with the launching scope. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The Unit that run returns is discarded; the only effects are those of the selected task.
        run(scope)
    }

    /**
     * Each branch casts receiver, input or argument to the types its task needs, so a mismatch
     * throws ClassCastException before the task does any work. Every branch yields Unit. Ids
     * without a branch of their own fall into else and run the Monri card deletion: 7, 8, 9, 29
     * and any negative id.
     */
    suspend fun run(argument: Any?): Any? = when (taskId) {
        0 -> runCasinoNavigation(receiver as EventScreen, input as ScreenEvent)
        // Only this task reads argument; receiver is ignored and input is passed through
        // unchanged.
        1 -> runSettingsFetch(argument as JSONObject, input as qs.c_2)
        2 -> runDelayedReset(receiver as a1_2<Boolean>, input as a1_2<Boolean>)
        // resumeLabel is read only here; every other task ignores it.
        3 -> runTournament(receiver as CasinoTournamentsViewModel, input as CasinoTournamentsUI, resumeLabel)
        4 -> runCasinoPage(receiver as CasinoContentRepository, input as CasinoPageModel)
        // Tasks 5 and 6 call a on the same receiver type and differ only in the cast of input,
        // which picks the overload at compile time.
        5 -> {
            (receiver as x0.i).a(input as x0.f_2)
            Unit
        }
        6 -> {
            (receiver as x0.i).a(input as x0.g_2)
            Unit
        }
        // From here each id maps to one method below. Tasks 10, 13, 15 and 20 to 24 use only input
        // and ignore receiver.
        10 -> loadBankAccountsTask(input as BankAccountsViewModel)
        11 -> selectPellaDex(receiver as SelectionUI, input as BetBuilderViewModel)
        12 -> removePellaDexSelection(receiver as String, input as BetBuilderViewModel)
        13 -> loadSections(input as SectionsViewModel)
        14 -> loadNavigations(receiver as NavigationsViewModel, input as String)
        15 -> loadPromotions(input as CasinoPromotionsViewModel)
        16 -> setPromotionExpand(receiver as CasinoPromotionsViewModel, input as String)
        17 -> markState(receiver as StateViewModel, input)
        18 -> startFlow(receiver as StartCheckInFlowModel, input as CheckInViewModel)
        19 -> updateCheckIn(receiver as CheckInViewModel, input as CheckInUpdateValue)
        20 -> loadDataTask(input as DataViewModel)
        21 -> loadActiveSportsTask(input as ActiveSportsViewModel)
        22 -> loadBetsTask(input as BetsViewModel)
        23 -> loadDelayedBets(input as BetsViewModel)
        24 -> loadSportsTask(input as SportsViewModel)
        25 -> changeVisibility(receiver as LeftMenuViewModel, input as String)
        26 -> handleMenu(receiver as LeftMenuViewModel, input as LeftMenuEvent)
        27 -> markSeen(receiver as NotificationsViewModel, input as NotificationsUI)
        28 -> deleteSecureCard(receiver as PaymentCardsViewModel, input as DeleteAllSecureCardValue)
        else -> deleteMonriCard(receiver as PaymentCardsViewModel, input as DeleteMonriCardRequest)
    }

    // Waits briefly, then hands the event's target to the screen's handler.
    private suspend fun runCasinoNavigation(w: EventScreen, x: ScreenEvent): Any? {
        // The 100 ms pause comes before requireEventHandler, so the handler is looked up when the
        // event is delivered, not when the task was created.
        delay(100)
        w.requireEventHandler().onEvent((x as TargetEvent).target)
        return Unit
    }

    // Parses the fetched session settings and stores them in the settings cache.
    private suspend fun runSettingsFetch(w: JSONObject, x: qs.c_2): Any? {
        Log.d("FirebaseSessions", "Fetched settings: $w")
        // Each setting stays null unless its key exists inside app_quality. If app_quality itself
        // is absent, all four stay null.
        var samplingRate: Double? = null
        var sessionsEnabled: Boolean? = null
        var sessionTimeoutSeconds: Int? = null
        var sessionCacheDuration: Int? = null
        if (w.has("app_quality")) {
            val obj = w.get("app_quality") as JSONObject
            // A single try covers all four reads. A JSONException on one key keeps the values read
            // before it and leaves the later ones null: if sampling_rate throws, sessions_enabled
            // keeps its value while the timeout and cache duration stay null.
            try {
                if (obj.has("sessions_enabled")) sessionsEnabled = obj.get("sessions_enabled") as Boolean
                if (obj.has("sampling_rate")) samplingRate = obj.get("sampling_rate") as Double
                if (obj.has("session_timeout_seconds")) sessionTimeoutSeconds = obj.get("session_timeout_seconds") as Int
                if (obj.has("cache_duration")) sessionCacheDuration = obj.get("cache_duration") as Int
            } catch (e: JSONException) {
                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
            }
        }
        // Only the cache duration gets a fallback. When cache_duration is absent, c_2.g is used;
        // the other three settings pass on as null.
        val sessionCacheDurationFinal = sessionCacheDuration ?: qs.c_2.g
        val c = x.a.a().c
        // The four settings and c go to x.e together as one g_2 value, in a single call.
        x.e.c(qs.g_2(sessionsEnabled, samplingRate, sessionTimeoutSeconds, sessionCacheDurationFinal, c))
        return Unit
    }

    // Resets both flags after a delay.
    private suspend fun runDelayedReset(w: a1_2<Boolean>, x: a1_2<Boolean>): Any? {
        // After 3000 ms both flags become false, w first, whatever values they held before.
        delay(3000)
        w.value = false
        x.value = false
        return Unit
    }

    private suspend fun runTournament(w: CasinoTournamentsViewModel, x: CasinoTournamentsUI, v: Int): Any? {
        // The player id comes from a function on the view model's type, not from w, and is read
        // when the task runs.
        val info = CasinoTournamentsViewModel.currentPlayerId()
        val id = x.id
        val viewModelScope = w.viewModelScope
        // launch returns at once, so this task ends before the tournament work does. That work
        // runs on Dispatchers.IO in viewModelScope, is cancelled when the view model is cleared,
        // and receives v as its label.
        viewModelScope.launch(Dispatchers.IO, block = TournamentTask(w, info, v, id, null))
        return Unit
    }

    private suspend fun runCasinoPage(w: CasinoContentRepository, x: CasinoPageModel): Any? {
        // Only casinoPageId is taken from the model.
        w.refreshPage(x.casinoPageId)
        return Unit
    }

    private suspend fun loadBankAccountsTask(f: BankAccountsViewModel): Any? {
        val w = f.bankAccountsResult
        // execute suspends until the use case returns. The result and the holder then go to
        // ResultPublisher, the same pattern as tasks 13, 15, 21, 22 and 24.
        val o1 = f.getBankAccounts.execute()
        ResultPublisher.publish(o1, w)
        return Unit
    }

    // Syncs the bet builder with the selected ids: an id no longer selected is removed,
    // a selected one is added and the bet builder is refreshed.
    private suspend fun selectPellaDex(w: SelectionUI, h: BetBuilderViewModel): Any? {
        val id = w.id
        // PellaDexSelections.selectionIds is the source of truth. If the id is missing, the selection is
        // removed from the current bet builder and nothing is added or refreshed.
        if (!PellaDexSelections.selectionIds.contains(id)) {
            h.removeSelection.run(RemoveFromCurrentPellaDexValue(w.id))
            return Unit
        }
        val add = h.addSelection
        val model = AddCustomPellaDexModel(w)
        val repository = add.repository
        val selectionUI = model.selectionUI
        // The request copies twelve selection fields by position. If the parameter order of
        // PellaDexRequest changes, this list must change with it.
        val request = PellaDexRequest(
            selectionUI.id,
            selectionUI.selectionId,
            selectionUI.eventId,
            selectionUI.gameId,
            selectionUI.gameTemplateId,
            selectionUI.betRadarMarketId,
            selectionUI.betRadarSpecifier,
            selectionUI.betRadarOutcomeId,
            selectionUI.gameName,
            selectionUI.name,
            selectionUI.ou,
            selectionUI.handicap
        )
        val store = repository.cache
        // The add comes before updateTotals, so the totals include the new request. syncPellaDex
        // runs last, after both the add and the totals update.
        store.selections.add(request)
        store.updateTotals()
        add.refresh.syncPellaDex()
        return Unit
    }

    private suspend fun removePellaDexSelection(w: String, h: BetBuilderViewModel): Any? {
        val list = PellaDexSelections.selectionIds
        // Removing the id from the shared set first means a later task 11 for the same id takes
        // its remove branch instead of adding it again.
        if (list.contains(w)) {
            list.remove(w)
        }
        // This use-case removal runs even when the id was not in the set.
        h.removeSelection.run(RemoveFromCurrentPellaDexValue(w))
        return Unit
    }

    private suspend fun loadSections(b: SectionsViewModel): Any? {
        val w = b.sectionsResult
        val o1 = b.getSections.execute()
        ResultPublisher.publish(o1, w)
        return Unit
    }

    private suspend fun loadNavigations(w: NavigationsViewModel, x: String): Any? {
        // collect suspends until the flow completes and publishes each emission in order; three
        // emissions give three publishes, and the task returns only after the last one.
        w.casinoRepository.getNavigations(GetCasinoNavigations(x)).collect { ResultPublisher.publish(it, w.navigationsResult) }
        return Unit
    }

    private suspend fun loadPromotions(p: CasinoPromotionsViewModel): Any? {
        val w = p.promotionsResult
        val o1 = p.contentRepository.getPromotions()
        ResultPublisher.publish(o1, w)
        return Unit
    }

    private suspend fun setPromotionExpand(w: CasinoPromotionsViewModel, x: String): Any? {
        // The promotion id is wrapped in the value object, and nothing is published afterwards.
        w.casinoRepository.expandPromotionProgress(SetCasinoPromotionProgressReportToExpandValue(x))
        return Unit
    }

    // Falls back to setting the state on the main dispatcher when the direct set fails.
    private suspend fun markState(w: StateViewModel, q: Any?): Any? {
        // The first set runs on whatever dispatcher launched the task. If it throws, the same
        // value is set again on Dispatchers.Main, and the task suspends until that set finishes.
        try {
            w.state.setValue(q)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { w.state.setValue(q) }
        }
        return Unit
    }

    private suspend fun startFlow(w: StartCheckInFlowModel, g: CheckInViewModel): Any? {
        // The listener is attached before startFlow, so the model already carries it when the
        // repository receives it.
        w.setListener(
            CheckInFlowListener(g, 8)
        )
        g.checkInRepository.startFlow(w)
        return Unit
    }

    private suspend fun updateCheckIn(w: CheckInViewModel, value: CheckInUpdateValue): Any? {
        // value is passed to the repository unchanged, and the outcome is published to
        // checkInResult.
        val o1 = w.checkInRepository.update(value)
        ResultPublisher.publish(o1, w.checkInResult)
        return Unit
    }

    private suspend fun loadDataTask(i: DataViewModel): Any? {
        val w = i.data
        val o1 = i.getData.execute()
        // The raw result is posted directly with postValue rather than through ResultPublisher.
        w.postValue(o1)
        return Unit
    }

    private suspend fun loadActiveSportsTask(l: ActiveSportsViewModel): Any? {
        val w = l.activeSports
        val o1 = l.getActiveSports.execute()
        ResultPublisher.publish(o1, w)
        return Unit
    }

    private suspend fun loadBetsTask(j: BetsViewModel): Any? {
        val w = j.bets
        val o1 = j.getBets.execute()
        ResultPublisher.publish(o1, w)
        return Unit
    }

    // Loads the bets, then publishes them after a delay.
    private suspend fun loadDelayedBets(j: BetsViewModel): Any? {
        // The fetch finishes before the 1300 ms wait starts, so publication comes at least 1.3 s
        // after the result exists. Because delay is cancellable, cancelling during the wait
        // discards the result unpublished.
        val o1 = j.getDelayedBets.execute()
        delay(1300)
        ResultPublisher.publish(o1, j.delayedBets)
        return Unit
    }

    private suspend fun loadSportsTask(f: SportsViewModel): Any? {
        val w = f.sports
        val o1 = f.getSports.execute()
        ResultPublisher.publish(o1, w)
        return Unit
    }

    private suspend fun changeVisibility(w: LeftMenuViewModel, x: String): Any? {
        // Only the item key is passed, wrapped in ChangeItemVisiblityValue; no result is
        // published.
        w.configUseCase.changeItemVisibility(ChangeItemVisiblityValue(x))
        return Unit
    }

    private suspend fun handleMenu(w: LeftMenuViewModel, event: LeftMenuEvent): Any? {
        // handleLeftMenuEvent is called as an extension, with w as its receiver.
        w.handleLeftMenuEvent(event)
        return Unit
    }

    private suspend fun markSeen(w: NotificationsViewModel, ui: NotificationsUI): Any? {
        // The notification is marked as seen through the count use case; nothing is published
        // here.
        w.countNewNotificationsUseCase.markNotificationSeen(ui)
        return Unit
    }

    private suspend fun deleteSecureCard(w: PaymentCardsViewModel, value: DeleteAllSecureCardValue): Any? {
        // referenceId is passed as a separate argument, while the provider, account and method ids
        // form the request body in that order.
        val o1 = w.api.deleteAllSecureCards(
            value.referenceId,
            DeleteAllSecureCardRequest(
                value.paymentProviderId,
                value.paymentAccountId,
                value.paymentMethodId
            )
        )
        ResultPublisher.publish(o1, w.deleteAllSecureCardsResult)
        return Unit
    }

    private suspend fun deleteMonriCard(w: PaymentCardsViewModel, request: DeleteMonriCardRequest): Any? {
        // The request is passed through unchanged, and its outcome goes to deleteMonriCardResult.
        val o1 = w.api.deleteMonriCard(request)
        ResultPublisher.publish(o1, w.deleteMonriCardResult)
        return Unit
    }
}
