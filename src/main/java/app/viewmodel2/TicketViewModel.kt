package app.viewmodel2

import tickets.TicketCache
import tickets.TicketCacheUseCase
import app.account.Analytics
import androidx.lifecycle.MutableLiveData
import lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.setup.AccountRepository
import be.evvaria.meridianbet.core.modelui.StakeUIModel
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue
import app.coroutines.BetRepository
import betslip.BetSlipRepository
import clock.Clock
import config.ConfigRepository
import sports.active.GameUseCase
import games.PaysafeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.LogUtil
import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.api.dto.request.pelladex.mapWithOutMyId
import domain.OddsRepository
import session.flow.OwnerHolder
import session.flow.PaymentStepService
import resource.CredentialNotAvailable
import state.Event2
import resource.Success
import tickets.BalanceFlow
import tickets.CashOutRepository
import tickets.GamesRepository
import tickets.LoadTicketsUseCase

/**
 * Screen state for tickets. Each request LiveData feeds a switchMap result, and all loading work
 * runs on Dispatchers.IO. Values are therefore set with postValue rather than setValue.
 */
class TicketViewModel(
    val repository: GameUseCase,
    val placeBetUseCase: AccountRepository,
    val cancelTicketUseCase: AccountRepository,
    val fetchTicketsUseCase: GamesRepository,
    val fetchReportUseCase: GamesRepository,
    val fetchBalanceUseCase: GamesRepository,
    val loadTicketsUseCase: LoadTicketsUseCase,
    val addBetUseCase: AccountRepository,
    val ticketMapper: Analytics,
    val settingsRepository: PaysafeService,
    val keyUseCase: AccountRepository,
    val searchUseCase: LoadTicketsUseCase,
    val getStakeUseCase: GamesRepository,
    val updateStakeUseCase: GamesRepository,
    val pdfDownloader: BetSlipRepository,
    val analyticsTracker: BetRepository,
    val removeBetUseCase: AccountRepository,
    val ticketFormatter: OddsRepository,
    val stakeFormatter: OddsRepository,
    val cashOutUseCase: AccountRepository,
    val shareUseCase: AccountRepository,
    val ticketCache: CashOutRepository,
    val balanceFlow: BalanceFlow,
    val historyFlow: BalanceFlow,
    val settingsCache: CashOutRepository,
    val keyMapper: Analytics,
    val betFormatter: OddsRepository,
    val amountFormatter: OddsRepository,
    val statusFlow: BalanceFlow,
    val kenoBallRepository: PaymentStepService,
    val kenoBallSelector: OwnerHolder,
    val oddsFormatter: OddsRepository,
    val eventTracker: BetRepository,
    val dateFormatter: OddsRepository,
    val reportMapper: Analytics,
    val currencyFormatter: OddsRepository,
    val errorTracker: BetRepository,
    val peldaRelUseCase: GamesRepository,
    val logTracker: BetRepository,
    val crashTracker: BetRepository,
    val gameMapper: Analytics,
    val gameFlow: BalanceFlow,
    val tagFormatter: OddsRepository,
    val resourceProvider: ConfigRepository,
    val sessionUseCase: LoadTicketsUseCase,
    val timeFormatter: OddsRepository,
    val profileFlow: BalanceFlow,
) : ViewModel() {

    var searchJob: Job? = null
    var refreshJob: Job? = null
    @JvmField var loadJob: Job? = null

    val ticketRequest = MutableLiveData<Any>()
    val temporaryTicketRequest = MutableLiveData<GetTemporaryTicketValue>()
    val reportTicketsRequest = MutableLiveData<GetReportTicketsModel>()
    val ticketDetailsRequest = MutableLiveData<Any>()
    val cashOutRequest = MutableLiveData<Any>()
    val ticketsSearchRequest = MutableLiveData<Any>()
    val balanceRequest = MutableLiveData<Any>()
    val stakeRequest = MutableLiveData<Any>()
    val historyLiveData = MutableLiveData<Any>()
    val stakeLiveData = MutableLiveData<Any>()

    init {
        MutableLiveData<Any>()
    }

    val settingsLiveData = MutableLiveData<Any>()

    init {
        MutableLiveData<Any>()
    }

    val loadingLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val ticketsLiveData = MutableLiveData<Any>()
    val reportLiveData = MutableLiveData<Any>()
    val cashOutLiveData = MutableLiveData<Any>()
    val balanceLiveData = MutableLiveData<Any>()
    val pdfLiveData = MutableLiveData<Any>()
    val statusLiveData = MutableLiveData<Any>()
    val gameLiveData = MutableLiveData<Any>()
    val tagLiveData = MutableLiveData<Any>()
    val dateLiveData = MutableLiveData<Any>()
    val oddsLiveData = MutableLiveData<Any>()
    val currencyLiveData = MutableLiveData<Any>()
    val resourceLiveData = MutableLiveData<Any>()
    val sessionLiveData = MutableLiveData<Any>()
    @JvmField val profileLiveData = MutableLiveData<Any>()
    val shareResult = MutableLiveData<Any>()
    // Starts as Success(null), so applyStakeChange treats the first call as a successful state
    // with no stake and goes ahead with the update.
    @JvmField val stakeValueLiveData = MutableLiveData<Event2>(Event2(Success(null)))
    val kenoLiveData = MutableLiveData<Any>()
    val ballLiveData = MutableLiveData<Any>()
    val selectionLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<Any>()
    var pendingTickets: List<app.ticket.RecommendedTicketUI> = mutableListOf()
    val pendingResult = MutableLiveData<Any>()
    val pendingStatus = MutableLiveData<Any>()
    var initialLoad = true
    var selectedTickets = listOf<Any>()

    // Each new value on a request LiveData makes switchMap ask the mapper for a fresh source and
    // drop the previous one. The integer tells LiveDataMapper2 which branch to use.
    val ticketDetailsResult = Transformations.switchMap(reportTicketsRequest, LiveDataMapper2(this, 0))
    val temporaryTicketResultLive = Transformations.switchMap(ticketRequest, LiveDataMapper2(this, 1))
    @JvmField val temporaryTicketResultTwo = Transformations.switchMap(temporaryTicketRequest, LiveDataMapper2(this, 2))
    val cashOutResult = Transformations.switchMap(ticketDetailsRequest, LiveDataMapper2(this, 3))
    val balanceResult = Transformations.switchMap(cashOutRequest, LiveDataMapper2(this, 4))
    val historySearchResult = Transformations.switchMap(balanceRequest, LiveDataMapper2(this, 5))
    val betSearchResult = Transformations.switchMap(ticketsSearchRequest, LiveDataMapper2(this, 6))
    val stakeResult = Transformations.switchMap(stakeRequest, LiveDataMapper2(this, 7))

    fun loadTickets() {
        viewModelScope.launch(Dispatchers.IO, block = SuspendBlock(this, null, null, 9))
    }

    fun loadHistory() {
        // The interim Success with flag true is posted before the coroutine starts, so observers
        // get it ahead of any result.
        ticketsLiveData.postValue(Event2(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO, block = LoadHistoryCoroutine(this, null, 0))
    }

    fun submitTickets(s: String, list: List<Any>) {
        viewModelScope.launch(Dispatchers.IO, block = LeagueFetchCoroutine(this, list, s, null, 17))
    }

    fun searchTickets(s: String) {
        viewModelScope.launch(Dispatchers.IO, block = SuspendBlock(this, s, null, 7))
    }

    fun requestReportTickets(i: Int, list: List<Any>) {
        // Posting here only triggers the ticketDetailsResult switchMap, and it is safe to call
        // from any thread.
        reportTicketsRequest.postValue(GetReportTicketsModel(i, list))
    }

    fun handleAction(event: CredentialNotAvailable?) {
        viewModelScope.launch(Dispatchers.IO, block = SubmitTicketContinuation(this, event, null, 17))
    }

    fun refreshBalance() {
        balanceLiveData.postValue(Event2(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO, block = LoadHistoryCoroutine(this, null, 4))
    }

    fun fetchTicketPage(i: Int, s: String) {
        viewModelScope.launch(Dispatchers.IO, block = TicketPageCoroutine(this, i, s, null))
    }

    fun placeBet(s: String) {
        stakeLiveData.postValue(Event2(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO) { BetSlipSuspendLambda(this@TicketViewModel, 4, s).invokeSuspend() }
    }

    fun reloadConfig() {
        viewModelScope.launch(Dispatchers.IO, block = LoadHistoryCoroutine(this, null, 5))
    }

    fun fetchTicket(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO, block = SuspendBlock(ticketId, this, null, null))
    }

    /** Loads one ticket's report for the details screen, with the same flags as its report subscription. */
    fun fetchTicket(ticketId: String, isHistory: Boolean, isTemporary: Boolean, isScanned: Boolean) {
        pdfTicketId = ticketId
        viewModelScope.launch(Dispatchers.IO) { fetchTicketReport(this@TicketViewModel, ticketId, isHistory, isTemporary, isScanned) }
    }

    /** Ticket whose PDF the details screen asked for last; a failed download is retried for it. */
    var pdfTicketId: String? = null

    /** Downloads the ticket PDF again after a failed try ([reason] is that failure). */
    fun tryOpeningPdfDownload(reason: Any?) {
        val ticketId = pdfTicketId ?: return
        viewModelScope.launch(Dispatchers.IO) { pdfLiveData.postValue(cancelTicketUseCase.getTicketPdf(ticketId)) }
    }

    /** Sets an automatic cash-out at [stake] on the ticket; the result goes to pdfLiveData, as in AddAutoCashOutLambda. */
    fun addAutoCashout(ticketId: String, stake: Double) {
        pdfLiveData.postValue(Success(null, true))
        viewModelScope.launch(Dispatchers.IO) { pdfLiveData.postValue(cashOutUseCase.addAutoCashOut(ticketId, stake)) }
    }

    /** Cancels the ticket; the result goes to statusLiveData, which shows the cancel button again. */
    fun cancelTicket(ticketId: String, confirmed: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { statusLiveData.postValue(cancelTicketUseCase.cancelTicket(ticketId, confirmed)) }
    }

    /** Loads a temporary ticket by its code (the details screen's forced load). */
    fun getTemporaryTicket(ticketCode: String) = fetchTicket(ticketCode, false, true, false)

    /** Loads the ticket again. */
    fun reload(ticketId: String) = fetchTicket(ticketId)

    fun requestTemporaryTicketValue(ticketCode: String, isOldCashOut: Boolean = false) {
        // The trailing 0 is passed through unchanged, and isOldCashOut is false unless the caller
        // sets it.
        temporaryTicketRequest.postValue(GetTemporaryTicketValue(ticketCode, isOldCashOut, 0))
    }

    fun finishInitialLoad() {
        // initialLoad is cleared before the launch, so the coroutine always sees false.
        initialLoad = false
        viewModelScope.launch(Dispatchers.IO, block = FeatureActionCoroutine(this, 6))
    }

    fun applyStakeChange(newStake: Double) {
        // Only a content that is neither null nor Success stops here. Null content falls through
        // with currentStake null and always launches the update, because newStake is never null.
        if (stakeValueLiveData.value?.content !is Success<*> && stakeValueLiveData.value?.content != null) {
            stakeLiveData.postValue(Event2(Success(Unit)))
            return
        }
        val stakeDataModel = stakeValueLiveData.value?.content as? Success<*>
        val stakeDataResultModel = stakeDataModel?.data as StakeUIModel?
        val currentStake = stakeDataResultModel?.stake
        // Nothing to update when the stake has not changed
        if (currentStake == newStake) {
            stakeLiveData.postValue(Event2(Success(Unit)))
            return
        }
        viewModelScope.launch(Dispatchers.IO, block = StakeUpdateAction(this, newStake, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun refreshIfStale(reload: Boolean, page: Int, force: Boolean = false) {
        // Ignore repeated requests within 500 ms
        if (LogUtil.lastActionTime == 0L || Clock.now() - LogUtil.lastActionTime > 500L) {
            ticketsLiveData.postValue(Event2(Success(null, true)))
            viewModelScope.launch(Dispatchers.IO, block = RefreshTicketsCoroutine(this, reload, page, force, null))
        }
    }

    fun reloadTickets() {
        viewModelScope.launch(Dispatchers.IO, block = FeatureActionCoroutine(this, 8))
    }

    // Sport screen (SportFragment2) and single event screen (SingleEventFragment).
    val favoriteIds = HashSet<Long>()
    val isProphoNonEmpty = MutableLiveData<Unit>()
    val user = MutableLiveData<Any?>()
    val pellaDexSelections = ArrayList<Any?>()
    var sportListEventId: Long = -1L

    fun toggleFavorite(id: Long) {
        if (!favoriteIds.remove(id)) favoriteIds.add(id)
    }

    /** Adds the bet builder selection, or takes it out when it is already chosen. */
    fun updateSelectionStatus(selection: Any?) {
        if (!pellaDexSelections.remove(selection)) pellaDexSelections.add(selection)
        val s = selection as? be.evvaria.meridianbet.core.modelui.SelectionUI ?: return
        val store = app.data.flows.AccountStorageWriter(null, remote.RemoteDataSource(app.di.AppComponent.mainApi()), pellaDexCache)
        val sync = pelladex.PellaDexSyncUseCase(store, 0)
        viewModelScope.launch {
            val result = if (s in pellaDexSelections) {
                pellaDexCache.selections.add(be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest(s.id, s.selectionId, s.eventId, s.gameId,
                    s.gameTemplateId, s.betRadarMarketId, s.betRadarSpecifier, s.betRadarOutcomeId, s.gameName, s.name, s.ou, s.handicap))
                sync.syncPellaDex()
            } else {
                pelladex.RemovePellaDexSelection(store, sync).run(be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue(s.id))
            }
            pellaDex.postValue((pellaDexCache.state.value as? Success<*>)?.data)
            // A refused calculation leaves the picks and empties the totals (PellaDexSyncUseCase); the screen shows why.
            if (result is CredentialNotAvailable) pellaDexRefusal.value = Event2(result)
        }
    }

    /** Why the server refused to price the bet builder's selections (a one-shot event for the screen). */
    val pellaDexRefusal = MutableLiveData<Event2>()

    /** The bet builder's selections and the combined price the server gives them, for the bet builder widget. */
    val pellaDexCache = app.data.PellaDexRepository()
    val pellaDex = MutableLiveData<Any?>()

    /** Puts the bet builder's [selections] on the bet slip as one bet; the answer goes to pendingStatus, as an added selection's does. */
    fun addPellaDexToBetSlip(selections: List<be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest>) {
        val request = be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest().apply { addAll(selections.map { it.mapWithOutMyId() }) }
        viewModelScope.launch(Dispatchers.IO) { LiveDataUtils.postResult(placeBetUseCase.addPellaDex(request), pendingStatus) }
    }

    fun resetPellaDex() {
        pellaDexSelections.clear()
        pellaDexCache.selections.clear()
        pelladex.PellaDexSelections.selectionIds.clear()
    }

    fun initSportList(eventId: Long) {
        sportListEventId = eventId
    }

    // Home screen (HomeFragment): the tickets, their count and state, and the refresh it posts.
    val tickets: MutableLiveData<Any> get() = ticketsLiveData
    val ticketCount = MutableLiveData<Any?>()
    val ticketState = MutableLiveData<Any?>()
    val refreshTrigger = MutableLiveData<Unit>()

    // Brara tro, report and temporary ticket reads (LiveDataBuilder cases 17 to 19); set by whoever builds the view model.
    lateinit var apiUseCase: ApiUseCase
    val braraTroUseCase: app.coroutines.BetRepository get() = analyticsTracker
    val reportTicketsUseCase: ApiUseCase get() = apiUseCase
    val temporaryTicketUseCase: ApiUseCase get() = apiUseCase
    val braraTroLiveData = MutableLiveData<state.Event2>()

    // Cached status, game, event, balance and history results the LiveData blocks follow (LiveDataSourceLoader).
    val ticketCacheUseCase = TicketCacheUseCase(TicketCacheUseCase.DataSource(TicketCache()))
    val statusUseCase: TicketCacheUseCase get() = ticketCacheUseCase
    val gameUseCase: TicketCacheUseCase get() = ticketCacheUseCase
    val eventsUseCase: TicketCacheUseCase get() = ticketCacheUseCase
    val balanceUseCase: TicketCacheUseCase get() = ticketCacheUseCase
    val historyUseCase: TicketCacheUseCase get() = ticketCacheUseCase

    // Retail ticket payout screen (PayoutRetailTicketDialog): the looked-up ticket and the payout result.
    val retailTicketLiveData = MutableLiveData<Any>()
    val payoutLiveData = MutableLiveData<Any>()

    fun loadTicket(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) { retailTicketLiveData.postValue(Event2(cashOutUseCase.getRetailTicket(ticketId))) }
    }

    /** Pays out retail ticket [ticketId] with the payout [code] (run by TicketBetAction). */
    suspend fun payoutRetailTicket(ticketId: String, code: Int) {
        payoutLiveData.postValue(Event2(cashOutUseCase.payoutRetailTicket(ticketId, code)))
    }

    // The bet slip (TicketReportFragment), My Bets (EvtaVioFragment) and cash-out (CashOutDialog).
    val betSlipLiveData = MutableLiveData<state.Event2>()
    val myTicketsLiveData = MutableLiveData<state.Event2>()
    val cashOutValueLiveData = MutableLiveData<state.Event2>()
    val cashOutResultLiveData = MutableLiveData<state.Event2>()

    /** Loads the bet slip as the server keeps it for the player. */
    fun loadBetSlip() {
        viewModelScope.launch(Dispatchers.IO) { LiveDataUtils.postResult(placeBetUseCase.fetchBetSlip(), betSlipLiveData) }
    }

    /** Adds a selection to the bet slip (source "TICKET": [selectionId] is a ticket whose selections are copied, to bet it again). */
    fun addSelection(selectionId: String, source: String?) {
        viewModelScope.launch(Dispatchers.IO, block = SuspendBlock(selectionId, this, source, null))
    }

    /** Takes a selection off the bet slip (BetSlipSuspendLambda 4). */
    fun removeSelection(selectionId: String) = placeBet(selectionId)

    /** Loads the player's tickets of one My Bets variant (status; null for all). */
    fun loadMyTickets(status: String?) {
        viewModelScope.launch(Dispatchers.IO) { LiveDataUtils.postResult(keyUseCase.fetchTickets(status), myTicketsLiveData) }
    }

    /** Loads what the ticket can be cashed out for now. */
    fun loadCashOutValue(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) { LiveDataUtils.postResult(cashOutUseCase.fetchCashOutValue(ticketId), cashOutValueLiveData) }
    }

    /** Cashes the ticket out in full for [amount] cents; with [acceptChange] a value that moved meanwhile is taken. */
    fun cashOut(ticketId: Long, amount: Long, acceptChange: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            LiveDataUtils.postResult(cashOutUseCase.cashOut(ticketId, amount, Clock.now(), acceptChange), cashOutResultLiveData)
        }
    }

    /** Loads the recommended tickets into [pendingTickets] (and the slip's selection ids into LogUtil.selectedIds); the result goes to resultLiveData. */
    fun loadRecommendedTickets() {
        viewModelScope.launch(Dispatchers.IO) {
            rememberSlip(placeBetUseCase.fetchBetSlip())
            val result = placeBetUseCase.fetchRecommendedTickets()
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                if (result is Success<*>) pendingTickets = (result.data as? List<app.ticket.RecommendedTicketUI>).orEmpty()
                resultLiveData.value = Event2(result)
            }
        }
    }

    /** Puts the selections of recommended ticket [index] that are not on the slip yet onto it; with [notify] the list is told. */
    fun addTicketForIndex(index: Int, notify: Boolean) {
        val ticket = pendingTickets.getOrNull(index) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val result = addRecommendedTicket(ticket)
            if (notify) kotlinx.coroutines.withContext(Dispatchers.Main) { resultLiveData.value = Event2(result) }
        }
    }

    /** Puts the selections of all recommended tickets onto the slip, then tells the list. */
    fun addAllTickets() {
        val tickets = pendingTickets
        viewModelScope.launch(Dispatchers.IO) {
            var result: resource.Resource<*> = Success(tickets)
            for (ticket in tickets) addRecommendedTicket(ticket).let { if (it !is Success<*>) result = it }
            kotlinx.coroutines.withContext(Dispatchers.Main) { resultLiveData.value = Event2(result) }
        }
    }

    private suspend fun addRecommendedTicket(ticket: app.ticket.RecommendedTicketUI): resource.Resource<*> {
        var result: resource.Resource<*> = Success(pendingTickets)
        for (selection in ticket.selections) {
            if (selection.id in app.common.LogUtil.selectedIds) continue
            val added = placeBetUseCase.addSelection(be.evvaria.meridianbet.core.usecase.model.AddSelectionValue(selection.id, "RECOMMENDER"))
            rememberSlip(added)
            if (added !is Success<*>) result = added
        }
        return result
    }

    /** Keeps the ids of the selections on the slip the server answered with. */
    private fun rememberSlip(slip: resource.Resource<com.google.gson.JsonElement>) {
        val items = ((slip as? Success<*>)?.data as? com.google.gson.JsonObject)?.getAsJsonArray("items") ?: return
        app.common.LogUtil.selectedIds.clear()
        items.forEach { app.common.LogUtil.selectedIds.add(it.asJsonObject.get("selectionId").asLong) }
    }

    companion object {
        /** Loads the ticket again after [selectionId] was put on it or taken off (the screens' UiEffect observers). */
        @JvmStatic
        fun fetchTicket(viewModel: TicketViewModel, selectionId: String) = viewModel.fetchTicket(selectionId)
    }
}
