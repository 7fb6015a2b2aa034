/*
 * Holds the state of a bet list screen and starts its loads. The isLoadingAll and isSubmitting
 * flags stop a second request from starting while one runs. The ID lists and four toggles describe
 * what to load, and MutableLiveData fields carry results to observers. Every load runs on
 * viewModelScope with Dispatchers.IO through a block object built from this view model and the
 * call's arguments, so the work stops when the view model is cleared. Toggle, expand and collapse
 * methods first change the shared state, then call loadBets or reloadBetsForIds, which launch the
 * load.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.coroutines.BetRepository
import app.setup.AccountRepository
import app.ui.ActionFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import missions.tier.UserRepository
import repository.CouponRepository
import state.Event2
import resource.Success
import s1.j1_2
import s1.getValue
import s1.x_2
import app.bonus.BonusRepository
import app.data.flows.TicketRepository

class BetListViewModel(
    val betRepository: TicketRepository,
    val couponRepository: CouponRepository,
    private val userRepository: UserRepository,
    private val bonusRepository: BonusRepository,
    val betService: AccountRepository,
    val ticketRepository: TicketRepository,
    private val walletRepository: BonusRepository,
    private val analytics: BetRepository
) : ViewModel() {

    @JvmField
    var isRefreshing: Boolean = false

    @JvmField
    var isSubmitting: Boolean = false

    /**
     * Set by fetchTickets, which returns at once while it is true; no method of this class sets it
     * back to false.
     */
    var isLoadingAll: Boolean = false

    /**
     * The list object itself, not a copy, is passed on by toggleMultiBet, toggleCashback,
     * toggleLiveBet, addToSelection and the Ixdalor methods, so edits to it change what later
     * loads are given.
     */
    @JvmField
    val selectedIds: ArrayList<Any?> = ArrayList<Any?>()

    /**
     * Passed to reloadBetsForIds by toggleFreeBet and the league expand and collapse methods;
     * collapseLeague removes one entry and collapseAll empties it.
     */
    @JvmField
    val pendingIds: ArrayList<Any?> = ArrayList<Any?>()

    @JvmField
    val extraIds: ArrayList<Any?> = ArrayList<Any?>()

    val loadingState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val resultState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    // Region offer (fetchStandardsByRegion).
    val getStandardByRegionUseCase = repository.GetStandardByRegionUseCase(couponRepository)
    val standardsLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    var isStandardsLoading: Boolean = false
    val errorState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val cashOutState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val balanceState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val refreshState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val summaryState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    @JvmField
    var filterStatus: String? = "ALL"

    @JvmField
    var cashbackToggle: j1_2 = x_2.l(true)

    @JvmField
    var freeBetToggle: j1_2 = x_2.l(true)

    @JvmField
    var multiBetToggle: j1_2 = x_2.l(true)

    @JvmField
    var liveBetToggle: j1_2 = x_2.l(true)

    @JvmField
    val historyItems: ArrayList<Any?> = ArrayList<Any?>()

    @JvmField
    val openBets: ArrayList<Any?> = ArrayList<Any?>()

    val searchQuery: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * switchMap rebuilds the result source each time searchQuery gets a new value and drops the
     * previous source, so only the latest query's results reach observers.
     */
    val searchResults: LiveData<Any?> = searchQuery.switchMap(ActionFunction(this, 11) as (Any?) -> LiveData<Any?>?)

    fun fetchTickets(startIndex: Long, endIndex: Long, isExternal: Boolean) {
        // A call that arrives while a fetch is marked as running is dropped, not queued.
        if (this.isLoadingAll) {
            return
        }

        // Set before the loading event is posted and the job is launched, so a call that arrives
        // in between is already dropped.
        this.isLoadingAll = true
        // Marks the beginning of a loading operation in the result state
        this.resultState.postValue(Event2(Success<Any?>(null, true)))

        // The block object gets mode 0 and the arguments in its own order: startIndex, isExternal,
        // then endIndex.
        viewModelScope.launch(
            Dispatchers.IO,
            block = ApiRequestCoroutine(0, this, startIndex, isExternal, endIndex)
        )
    }

    fun cashOut(
        couponId: Long,
        amount: Long,
        requestId: Long,
        isChange: Boolean
    ) {
        // Same guard as fetchTickets but with isSubmitting; here the loading event is posted
        // before the flag is set.
        if (this.isSubmitting) {
            return
        }

        this.resultState.postValue(Event2(Success<Any?>(null, true)))

        this.isSubmitting = true

        // couponId, amount, isChange and requestId are passed in that order, with null as the last
        // argument.
        viewModelScope.launch(
            Dispatchers.IO,
            block = StandardFetchCoroutine(this, couponId, amount, isChange, requestId, null)
        )
    }

    /** Fetches the standard events of one region of a sport (not as competition favourites). */
    fun fetch(regionId: Long, disiplineId: Long) = fetchTickets(regionId, disiplineId, false)

    /**
     * Unlike fetchTickets, no flag guards this call and no loading event is posted, so several
     * refreshes can run at once.
     */
    fun refreshTickets(
        visible: Long,
        changeCount: Long,
        silent: Boolean
    ) {
        val scope = viewModelScope

        // Same block type as fetchTickets but with mode 1; visible takes the place of startIndex
        // and changeCount the place of endIndex.
        scope.launch(
            Dispatchers.IO,
            block = ApiRequestCoroutine(1, this, visible, silent, changeCount)
        )
    }

    /**
     * Differs from loadBets only in the last constructor argument, which is 0 here and 1 there.
     */
    fun reloadBetsForIds(
        startIndex: Long,
        stakeAmount: List<*>,
        isEvent: Boolean
    ) {
        val scope = viewModelScope

        scope.launch(
            Dispatchers.IO,
            block = LoadBetsCoroutine(this, startIndex, stakeAmount, isEvent, null, 0)
        )
    }

    fun loadBets(
        winFlag: Long,
        index: List<*>,
        balSource: Boolean
    ) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = LoadBetsCoroutine(this, winFlag, index, balSource, null, 1)
        )
    }

    fun toggleMultiBet(selectionId: Long) {
        // The cast throws if the toggle's value is not a Boolean. Example: true becomes a new
        // wrapper holding false, then the bets are reloaded with selectedIds.
        val current = this.multiBetToggle.getValue() as Boolean
        this.multiBetToggle = x_2.l(!current)
        this.loadBets(selectionId, this.selectedIds, false)
    }

    fun toggleCashback(selectionId: Long) {
        val current = this.cashbackToggle.getValue() as Boolean
        this.cashbackToggle = x_2.l(!current)
        this.loadBets(selectionId, this.selectedIds, false)
    }

    /**
     * The only toggle that reloads with pendingIds instead of selectedIds.
     */
    fun toggleFreeBet(selectionId: Long) {
        val current = this.freeBetToggle.getValue() as Boolean
        this.freeBetToggle = x_2.l(!current)
        this.reloadBetsForIds(selectionId, this.pendingIds, false)
    }

    /**
     * Reloads through reloadBetsForIds like toggleFreeBet, but with selectedIds, as toggleMultiBet
     * and toggleCashback do.
     */
    fun toggleLiveBet(selectionId: Long) {
        val current = this.liveBetToggle.getValue() as Boolean
        this.liveBetToggle = x_2.l(!current)
        this.reloadBetsForIds(selectionId, this.selectedIds, false)
    }

    fun addToSelection(selectionId: Long, sportId: Long) {
        val value: Long = selectionId
        val list: ArrayList<Any?> = this.selectedIds
        // selectionId is handed to d_2.i together with selectedIds; sportId, not selectionId,
        // becomes the first argument of loadBets.
        com.bumptech.glide.d_2.i(list, value)
        this.loadBets(sportId, list, false)
    }

    // Sport screen (SportFragment2) and single event screen (SingleEventFragment).
    val leaguesData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val regionsData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val justOdds: MutableLiveData<Unit> = MutableLiveData<Unit>()
    val streams: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val event1: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val search: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val latest2Markets: MutableLiveData<Any?> = MutableLiveData<Any?>()
    /**
     * Stays -1L until setAsFavSelection stores a game template id.
     */
    var favSelectionId: Long = -1L

    fun collapseLeague(leagueId: Long, sportId: Long) {
        // Removes the first entry equal to the boxed leagueId and does nothing when there is none;
        // the reload runs either way.
        pendingIds.remove(leagueId)
        reloadBetsForIds(sportId, pendingIds, false)
    }

    /** The next region list comes with every region open (expand all). */
    var expandAllRegions: Boolean = false

    /**
     * Sets expandAllRegions and passes true as the third argument; no method of this class sets
     * the flag back to false.
     */
    fun expandAll(sportId: Long) {
        expandAllRegions = true
        reloadBetsForIds(sportId, pendingIds, true)
    }

    fun collapseAll(sportId: Long) {
        // Clears the list in place, so the reload gets the same list object, now empty.
        pendingIds.clear()
        reloadBetsForIds(sportId, pendingIds, false)
    }

    /**
     * Same as expandAll, but loads through loadBets with selectedIds.
     */
    fun expandAllIxdalor(sportId: Long) {
        expandAllRegions = true
        loadBets(sportId, selectedIds, true)
    }

    fun collapseAllIxdalor(sportId: Long) {
        selectedIds.clear()
        loadBets(sportId, selectedIds, false)
    }

    /** Pins the game template [gameTemplateId] as the favourite market. */
    fun setAsFavSelection(gameTemplateId: Long) {
        favSelectionId = gameTemplateId
    }

    /** Loads the markets of [eventId] for the chosen match time; [cellClicked] when picked from the dropdown. */
    fun cashOut(time: Long, marketTime: Long?, eventId: Long, cellClicked: Boolean) {
        // marketTime wins when it is not null. Example: cashOut(100, null, 7, true) calls
        // refreshTickets(7, 100, false), so a dropdown pick refreshes with silent set to false.
        refreshTickets(eventId, marketTime ?: time, !cellClicked)
    }

    // Regions of a sport (LiveDataBuilder case 13); set by whoever builds the view model.
    lateinit var regionsUseCase: ApiUseCase
}
