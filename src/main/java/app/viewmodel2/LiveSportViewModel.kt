package app.viewmodel2

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.LiveSportFilterIds
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.account.Analytics
import arena.ArenaEventStore
import app.coroutine2.DeltaFetcher
import app.coroutines.BetRepository
import app.coroutines.BoostStore
import favourites.FavouritesStore
import app.viewmodel2.StandardFetchCoroutine
import config.ConfigRepository
import app.data.flows.EventRepository
import session.SessionState
import app.setup.AccountRepository
import sports.LiveDataProvider
import sports.SportsDataSource
import state.Event2
import resource.Success

class LiveSportViewModel(
    val sportsRepository: EventRepository,
    val leaguesRepository: EventRepository,
    val regionsRepository: EventRepository,
    val eventRepository: EventRepository,
    val regionRepository: EventRepository,
    val standingsRepository: EventRepository,
    val favouritesStore: FavouritesStore,
    val configRepository: ConfigRepository,
    val accountRepository: AccountRepository,
    val sportsDataSource: SportsDataSource,
    val liveBetStore: FavouritesStore,
    val analytics: Analytics,
    val cashbackStore: FavouritesStore,
    val freeBetStore: FavouritesStore,
    val liveEventRepository: EventRepository,
    val arenaEventStore: ArenaEventStore,
    val deltaFetcher: DeltaFetcher,
    val betRepository: BetRepository,
    val bonusStoreA: FavouritesStore,
    val bonusStoreB: FavouritesStore,
    val bonusStoreC: FavouritesStore,
    val boostStore: BoostStore,
    val casinoRepository: EventRepository,
    val bonusStore: FavouritesStore,
    val liveDataProvider: LiveDataProvider,
    val topLeaguesProvider: LiveDataProvider,
    val standingsProvider: LiveDataProvider,
    val eventsProvider: LiveDataProvider,
    val regionsProvider: LiveDataProvider,
    val liveBoostStore: BoostStore,
    val favouriteEventRepository: EventRepository,
    val filterProvider: LiveDataProvider,
    val sportFilterProvider: LiveDataProvider,
    val liveBetRepository: BetRepository
) : ViewModel() {

    var eventsJob: Job? = null
    var pendingJob: Job? = null
    var standardsJob: Job? = null
    var isPolling = false
    var isLoading = false
    var lastRefreshTime: Long = 0L

    val sportsLiveData = MutableLiveData<Any?>()
    val leaguesLiveData = MutableLiveData<Any?>()
    val regionsLiveData = MutableLiveData<Any?>()
    val sportIdTrigger = MutableLiveData<Any?>()
    /**
     * switchMap re-runs the mapper for each new sportIdTrigger value and drops the previous inner
     * source, so only the latest id's data reaches observers.
     */
    val sportsSource = sportIdTrigger.switchMap(EventLiveDataMapper(this, 0) as (Any?) -> LiveData<Any?>)
    val leagueTrigger = MutableLiveData<Long>()
    val leaguesSource = leagueTrigger.switchMap(EventLiveDataMapper(this, 1) as (Any?) -> LiveData<Any?>)

    init {
        MutableLiveData<Any?>().switchMap(EventLiveDataMapper(this, 2) as (Any?) -> LiveData<Any?>)
    }

    val regionTrigger = MutableLiveData<Long>()
    val regionsSource = regionTrigger.switchMap(EventLiveDataMapper(this, 3) as (Any?) -> LiveData<Any?>)
    val eventsTrigger = MutableLiveData<Long>()
    val eventsSource = eventsTrigger.switchMap(EventLiveDataMapper(this, 4) as (Any?) -> LiveData<Any?>)
    val sportEventsTrigger = MutableLiveData<GetLiveEventsBySportValue>()
    val sportEventsSource = sportEventsTrigger.switchMap(EventLiveDataMapper(this, 5) as (Any?) -> LiveData<Any?>)
    val standingsTrigger = MutableLiveData<Long>()
    val standingsSource = standingsTrigger.switchMap(EventLiveDataMapper(this, 6) as (Any?) -> LiveData<Any?>)
    val eventRequestTrigger = MutableLiveData<Long>()
    val eventRequestSource = eventRequestTrigger.switchMap(EventLiveDataMapper(this, 7) as (Any?) -> LiveData<Any?>)
    val standingsRequestTrigger = MutableLiveData<Long>()
    val standingsRequestSource = standingsRequestTrigger.switchMap(EventLiveDataMapper(this, 8) as (Any?) -> LiveData<Any?>)
    var filterOptions: List<LiveSportFilterUI> = emptyList()

    // Group 1 sorts by time or total goals, group 2 sorts leagues.
    fun buildFilterOptions(sportId: Long) {
        // Total goals sorts (ids 4 and 5) are offered only for sports in IDS_SHOW_TOTAL_GOALS. For
        // any other sport, a saved choice of 4 or 5 is reset to 1 so the stored selection always
        // matches an offered option.
        val settings = liveDataProvider.settings
        val prefs = settings.sharedPreferences as SharedPreferences
        val options = mutableListOf<LiveSportFilterUI>()
        options.add(LiveSportFilterUI(1, 1, "label_sort_top_leagues_by_time", 1))
        options.add(LiveSportFilterUI(2, 1, "label_time_asc", 1))
        options.add(LiveSportFilterUI(3, 1, "label_time_desc", 2))
        if (LiveSportFilterIds.IDS_SHOW_TOTAL_GOALS.contains(sportId)) {
            options.add(LiveSportFilterUI(4, 1, "label_total_goals_asc", 1))
            options.add(LiveSportFilterUI(5, 1, "label_total_goals_desc", 2))
        } else if (prefs.getInt("SELECTED_LIVE_FILTER", 1) == 4 || prefs.getInt("SELECTED_LIVE_FILTER", 1) == 5) {
            // A total goals sort is not available for this sport, fall back to the first one.
            settings.setSelectedObreVo(1)
        }
        // League sorts use ids from 101 upward, so they never clash with the time and goals ids 1
        // to 5.
        options.add(LiveSportFilterUI(101, 2, "label_top_leagues", 1))
        options.add(LiveSportFilterUI(102, 2, "label_a_z", 1))
        options.add(LiveSportFilterUI(103, 2, "label_z_a", 2))
        filterOptions = options
    }
    val loadingState = MutableLiveData<Any?>()
    val standingsLoading = MutableLiveData<Any?>()
    val eventsLoading = MutableLiveData<Any?>()
    val regionsLoading = MutableLiveData<Any?>()
    val standingsError = MutableLiveData<Any?>()
    val eventsError = MutableLiveData<Any?>()
    val regionsError = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()

    /** Results of the event actions (live events, live changes, boosts). */
    val resultLiveData = MutableLiveData<Any?>()
    val accountLiveData = MutableLiveData<Any?>()
    val eventLiveData = MutableLiveData<Any?>()

    /** The stores the event actions go through. */
    val analyticsTracker: Analytics get() = analytics
    val favoriteUpdater: FavouritesStore get() = favouritesStore
    val lobbyFavouritesStore: FavouritesStore get() = bonusStore
    fun refreshStandardsIfNeeded() {
        // Returns without doing anything unless SessionState.status is 9 and m4_2.b is true.
        if (SessionState.status != 9 || !m4_2.b) return
        // Allows only one standards refresh at a time. While a job is still active, further calls
        // add nothing.
        if (standardsJob?.isActive != true) {
            standardsJob = viewModelScope.launch(
                Dispatchers.IO,
                block = RefreshCoroutine(this, null, 3)
            )
        }
    }
    fun refresh() {
        // Cancelled when this ViewModel is cleared, so the refresh does not finish after the
        // screen is gone.
        viewModelScope.launch(Dispatchers.IO,
            block = RefreshCoroutine(this, null, 0)
        )
    }

    /** Loads the sports data once more; the region dialog calls it when the lobby holds none yet. */
    fun load() = refresh()

    fun loadLeagues(sportId: Long) {
        // Also cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO,
            block = EventActionsCoroutine(this, sportId, null, 3)
        )
    }

    fun loadEventsForLeague(sportId: Long, leagueId: Long) {
        // Cancels the previous league's fetch so only the latest sportId and leagueId pair keeps
        // posting results.
        eventsJob?.cancel()
        eventsJob =
            viewModelScope.launch(Dispatchers.IO,
                block = PollingFetchCoroutine(this, sportId, leagueId, null, 0)
            )
    }
    fun loadEvents(
        sportId: Long,
        regionId: Int,
        isHeaderVisible: Boolean = true
    ) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = UpdateEventHeaderEmitter(this, sportId, regionId, isHeaderVisible, false, false, null)
        )
    }
    fun loadStandingsByRegion(sportId: Long, isLive: Boolean) {
        // The loading event is posted before the fetch starts, so observers see loading first,
        // even if the fetch posts quickly.
        val loadingEvent =
            Event2(Success(null, true))
        loadingState.postValue(loadingEvent)
        viewModelScope.launch(
            Dispatchers.IO,
            block = StandardFetchCoroutine(this, sportId, isLive, null, 1)
        )
    }


    fun loadTopLeagues(sportId: Long) {
        viewModelScope.launch(Dispatchers.IO,
            block = LiveEventsBySportContinuation(this, sportId, null, 0)
        )
    }
    fun loadSportData(sportId: Long) {
        // Without a dispatcher this runs on viewModelScope's main dispatcher, while the second
        // launch below runs on IO. The two run concurrently with no ordering between them.
        viewModelScope.launch(
            block = EventActionsCoroutine(this, sportId, null, 6)
        )
        viewModelScope.launch(Dispatchers.IO,
            block = LiveEventsBySportContinuation(this, sportId, null, 1)
        )
    }


    fun selectSport(sportId: Long) {
        val value = GetLiveEventsBySportValue(sportId)
        // postValue may be called from any thread. If it is called twice before the main thread
        // runs, only the last value is delivered.
        sportEventsTrigger.postValue(value)
    }

    fun startLiveUpdates(sportId: Long) {
        // Polling starts only once. Nothing in this class sets isPolling back to false, so later
        // calls return here.
        if (isPolling) return
        isPolling = true

        // The Deferred is not kept or awaited, so its result is discarded.
        viewModelScope.async(Dispatchers.IO,
            block = EventActionsCoroutine(this, sportId, null, 0)
        )
    }

    fun updateLiveEvents(sportId: Long) {
        viewModelScope.async(Dispatchers.IO,
                    block = EventActionsCoroutine(this, sportId, null, 1)
        )
    }

    // Sport screen (SportFragment2) and single event screen (SingleEventFragment).
    val standardEventsRequest = MutableLiveData<be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue>()
    val standardEvents = MutableLiveData<Any?>()
    val standardsTrigger = MutableLiveData<be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue>()
    val effect = MutableLiveData<Any?>()
    val currentEvent = MutableLiveData<Any?>()
    /** Whether the event loadSelectedEvent loaded last offers a bet builder (the server's betBuilder flag); set before currentEvent gets its markets. */
    @Volatile var pellaDexOffered = false
    val needSelectionsRefresh = MutableLiveData<Any?>()
    val showsMarkets = MutableLiveData<Any?>()
    val connected = MutableLiveData<Any?>()
    val activeEventId = MutableLiveData<Any?>()
    val selections = MutableLiveData<Any?>()
    val st = MutableLiveData<Any?>()
    val events_list = MutableLiveData<Any?>()
    var selectedEventId: Long = -1L
    var selectedPosition: Int = 0
    var autoRefreshEnabled = false
    private var selectedEventJob: Job? = null

    /** Remembers the event tapped in the events list and its row. */
    fun selectEvent(eventId: Long, position: Int) {
        selectedEventId = eventId
        selectedPosition = position
    }

    /** Drops the standard events shown before a first load. */
    fun reset() {
        standardEvents.value = null
    }

    /** Stops following the live updates of [sportId]. */
    fun unsubscribe(sportId: Long) {
        eventsJob?.cancel()
    }

    /** Loads the event the single event screen shows. */
    fun loadSelectedEvent(eventId: Long) {
        selectedEventId = eventId
        eventRequestTrigger.postValue(eventId)
        // The event with its markets, as the match details list shows them, into currentEvent.
        selectedEventJob?.cancel()
        selectedEventJob = viewModelScope.launch(Dispatchers.IO) {
            val event = arenaEventStore.refreshEvent(eventId)
            ensureActive()
            pellaDexOffered = event is Success && event.data?.asJsonObject?.get("betBuilder")?.asBoolean == true
            currentEvent.postValue(if (event is Success) Success(tasks.marketRows(event.data)) else event)
        }
    }

    /** Loads the markets (odds) of [eventId]. */
    fun loadOddsByEventId(eventId: Long) {
        eventsTrigger.postValue(eventId)
    }

    /** Loads whether [eventId] is still offered. */
    fun loadEventAvailability(eventId: Long) {
        eventRequestTrigger.postValue(eventId)
    }

    /** Retries the failed request of the single event screen. */
    fun getUserDetails(retry: Any?) {
        if (selectedEventId != -1L) eventRequestTrigger.postValue(selectedEventId)
    }

    /** Loads the events of the match dropdown for the event started at [time]. */
    fun binData(time: Long) {
        standingsRequestTrigger.postValue(time)
    }

    /** Switches the single event screen to [eventId]. */
    fun changeEvent(eventId: Long) {
        loadSelectedEvent(eventId)
    }

    /** Reloads [eventId] and keeps refreshing it while [autoRefresh] is on. */
    fun reloadWithDefaults(eventId: Long, autoRefresh: Boolean) {
        autoRefreshEnabled = autoRefresh
        loadSelectedEvent(eventId)
    }

    /** Stops the automatic refresh of the event. */
    fun cancelAutoRefresh() {
        autoRefreshEnabled = false
        pendingJob?.cancel()
    }

    // Home screen (HomeFragment): the live events it shows and the signal that they changed.
    val liveEvents = MutableLiveData<Any?>()
    val liveEventsChanged = MutableLiveData<Any?>()

    // LoadValueSuspendLambda (kind 0 the live changes, else the favourite events); nothing in the first commit starts it.
    val deltaLiveData = MutableLiveData<Any?>()
    val favouritesLiveData = MutableLiveData<Any?>()
}
