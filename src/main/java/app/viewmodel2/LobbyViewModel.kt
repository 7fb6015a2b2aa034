package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.competitions.CompetitionLeagueRow
import app.competitions.competitionRows
import app.livedata.LiveDataUtils
import tasks.eventRows
import tasks.liveRows
import androidx.lifecycle.viewModelScope
import favourites.FavouritesStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import repository.SportRepository
import state.Event2
import resource.Success
import sports.active.ActiveSportsSync
import settings.SettingsRepository
import sports.active.TournamentRepository
import tasks.GamesPageCoroutine
import tasks.JackpotsCoroutine
import usecase.ConfigUseCase

/**
 * Lobby state. loadGames is guarded by isLoading, while the other loaders can overlap.
 */
class LobbyViewModel(
    val gamesRepository: SportRepository,
    val favoritesRepository: ActiveSportsSync,
    private val tournamentRepository: TournamentRepository,
    private val analytics: ConfigUseCase,
    val jackpotRepository: TournamentRepository,
    private val gameMapper: FavouritesStore,
    val bannerMapper: FavouritesStore,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var pageIndex: Int = 0

    @JvmField
    var hasMore: Boolean = false

    /** Id of the sport the sport screen or the region dialog shows; -1 until one is chosen. */
    var lastId: Long = -1L

    /** The sport the match screen selects again once its loading layout hides (refreshSportAfterDelay): the current one. */
    val selectedSportId: Long get() = lastId

    val gamesState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    val favoritesState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    val tournamentsState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    val jackpotsState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    var firstAccess: Boolean = true
    var canRefresh: Boolean = true
    var favouriteSportId: Long = -1L
    var splitTestEnabled: Boolean = true

    @JvmField
    var activeCategory: String? = "ALL"

    val activeCategoryState: MutableLiveData<Any?> =
        MutableLiveData<Any?>()

    val categoryGames: LiveData<Any?> = activeCategoryState.switchMap(GamesSwitchMapper(this, 0))

    val searchQuery: MutableLiveData<Any?> = MutableLiveData<Any?>()

    val searchResults: LiveData<Any?> = searchQuery.switchMap(GamesSwitchMapper(this, 1))

    fun loadFavorites() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = FetchActiveSports(this, null, 0)
        )
    }

    private val activeSportsJobs = SupervisorJob()

    fun loadActiveSports() {
        // Unlike loadFavorites, this uses GlobalScope, so cancelJobs does not stop it; it is
        // cancelled when the view model is cleared.
        GlobalScope.launch(
            Dispatchers.IO + activeSportsJobs,
            block = FetchActiveSports(this, null, 1)
        )
    }

    override fun onCleared() {
        activeSportsJobs.cancel()
        super.onCleared()
    }

    fun loadGamesPage(sportId: Long, isLoadMore: Boolean) {
        // Launched on Main rather than IO, unlike the other loaders.
        viewModelScope.launch(
            Dispatchers.Main,
            block = GamesPageCoroutine(this, sportId, isLoadMore, null, 3)
        )
    }

    fun loadGames(forceRefresh: Boolean) {
        // Repeat calls during a load are dropped without posting.
        if (this.isLoading) {
            return
        }

        // The loading event is posted before the flag is set. Both happen before the launch.
        this.gamesState.postValue(Event2(Success<Any?>(null, true)))
        this.isLoading = true

        viewModelScope.launch(
            Dispatchers.IO,
            block = ViewModelFetchCoroutine(this, forceRefresh, null, 0)
        )
    }

    fun loadJackpots(sportId: Long) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = JackpotsCoroutine(this, sportId, null, 4)
        )
    }

    // Sport screen (SportFragment2 and its Java twins): time filter, refresh flags and the lists it observes.
    @JvmField
    var isActive: Boolean = false

    @JvmField
    var category: String? = "ALL"

    /** Sub-category and time filter of the sport offer loadGames asks for. */
    @JvmField
    var subCategory: String? = null

    @JvmField
    var timeFilter: String? = null

    @JvmField
    var isRefreshable: Boolean = false

    @JvmField
    var isFirstPage: Boolean = false

    @JvmField
    var isLoadingMore: Boolean = false

    val refreshTrigger: MutableLiveData<Unit> = MutableLiveData<Unit>()
    val sportsData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val filterData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val eventsData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val favOnly: MutableLiveData<Any?> = MutableLiveData<Any?>()
    var subscribedSportId: Long = -1L

    /** Marks [sportId] as the sport whose offer updates are followed (or, with false, no longer followed). */
    fun updateSubscription(sportId: Long, subscribed: Boolean) {
        subscribedSportId = if (subscribed) sportId else -1L
    }

    /** Loads the events of the current sport page; [force] also reloads when events are already shown. */
    fun fetchEvents(force: Boolean) {
        if (force || eventsData.value == null) loadGamesPage(lastId, isLoadingMore)
    }

    /** Loads the outright (antepost) competitions of [sportId]. */
    fun fetchIxdalor(sportId: Long) {
        ixdalorRequest.postValue(sportId)
    }

    val ixdalorRequest: MutableLiveData<Long> = MutableLiveData<Long>()

    /** The antepost tab's list: the sport's regions with their outright leagues, none expanded. */
    val ixdalorData: LiveData<Any?> = ixdalorRequest.switchMap { sportId ->
        liveData(Dispatchers.IO) {
            val result = gamesRepository.fetchRegions(sportId)
            emit(if (result is Success) Success(competitionRows(result.data, emptyList<Any>(), false, true)) else result)
        }
    }

    /** The league screen's events (outrights of an outright league). */
    val leagueEvents: MutableLiveData<Any?> = MutableLiveData<Any?>()

    fun loadLeague(sportId: Long, regionId: Long, leagueId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = gamesRepository.fetchLeagueEvents(sportId, regionId, leagueId)
            LiveDataUtils.postResult(if (result is Success) Success(eventRows(result.data)) else result, leagueEvents)
        }
    }

    /** The region screen's leagues (outright leagues with [outright]). */
    val regionLeagues: MutableLiveData<Any?> = MutableLiveData<Any?>()

    fun loadRegion(sportId: Long, regionId: Long, outright: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = gamesRepository.fetchRegions(sportId)
            val rows = if (result is Success) {
                Success(competitionRows(result.data, listOf(regionId), false, outright).filter { it is CompetitionLeagueRow && it.regionId == regionId })
            } else result
            LiveDataUtils.postResult(rows, regionLeagues)
        }
    }

    /** The live list's events, sorted as the live filter [sort] says. */
    val liveEvents: MutableLiveData<Any?> = MutableLiveData<Any?>()

    fun loadLive(sportId: Long, sort: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = gamesRepository.fetchLive(sportId)
            LiveDataUtils.postResult(if (result is Success) Success(liveRows(result.data, sort)) else result, liveEvents)
        }
    }

    /** Back to the first page with no load under way. */
    fun reset() {
        isLoadingMore = false
        isFirstPage = true
    }

    /** Drops the lists of the sport screen when its view goes away. */
    fun clearData() {
        sportsData.value = null
        eventsData.value = null
        filterData.value = null
    }

    // Home screen (HomeFragment): the featured lobby and its state, reloaded on every new view.
    val lobbyItems: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val lobbyState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /** Reloads the lobby games even when some are loaded already. */
    fun reload() = loadGames(true)

    /** Stops the loads under way when the home screen stops. */
    fun cancelJobs() {
        viewModelScope.coroutineContext.cancelChildren()
        isLoading = false
    }
}
