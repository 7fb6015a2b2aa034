/*
 * Holds the left menu's LiveData streams and starts its work. loadLeftMenu and onLeftMenuEvent
 * each launch a coroutine on Dispatchers.IO in viewModelScope. The raw MutableLiveData sources
 * feed derived streams through switchMap and LeftMenuSwitchMap. Each refreshTrigger value re-reads
 * the home promo headers into menuData. The sidebar search posts its results to searchLiveData.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.setup.BalanceRepository
import app.setup.ConfigRefresher
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import bonus.BonusUseCase
import app.events.CasinoGamesRepository
import app.events.ItemVisibilityHandler
import casino.LeagueFallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import league.LeagueRacingRepository
import restart.RestartApplicationHandler
import storage.LanguageStorage

class LeftMenuViewModel(
    val configUseCase: ItemVisibilityHandler,
    val menuUseCase: CasinoGamesRepository,
    val sportsUseCase: ItemVisibilityHandler,
    val eventsUseCase: BalanceRepository,
    val bannersUseCase: ConfigRefresher,
    val competitionsUseCase: LeagueFallback,
    val competitionUseCase: LeagueRacingRepository,
    val racingUseCase: LeagueFallback,
    val sportsEventsUseCase: CasinoGamesRepository,
    val dispatcherProvider: RestartApplicationHandler,
    val language: LanguageStorage,
    val loginUseCase: ConfigRefresher,
    val castedErrorUseCase: BonusUseCase,
    val errorUseCase: ConfigRefresher,
    val promoHeaderUseCase: app.data.PromoHeaderUseCase,

) : ViewModel() {

    @JvmField var listJob: kotlinx.coroutines.Job? = null

    init {
        MutableLiveData<Any?>()
    }

    val racingLiveData = MutableLiveData<Any?>()
    val dialogLiveData = MutableLiveData<Any?>()
    val _leftMenuItems = MutableLiveData<Any?>()
    val toastLiveData = MutableLiveData<Any?>()
    val _menuState = MutableLiveData<Any?>()
    val casinoLiveData = MutableLiveData<Any?>()
    val _menuResult = MutableLiveData<Any?>()
    /**
     * Each derived stream hands its source's value to LeftMenuSwitchMap with its own index, from 0
     * to 5, and the index picks the mapping. When a new source value arrives, switchMap stops
     * observing the previously returned LiveData.
     */
    val menuState = _menuState.switchMap(LeftMenuSwitchMap(this, 0))
    val leftMenuItems = _leftMenuItems.switchMap(LeftMenuSwitchMap(this, 1))
    /**
     * leftMenuItems and leftMenuBadge both follow _leftMenuItems, through indexes 1 and 2. A
     * single post to _leftMenuItems therefore refreshes both.
     */
    val leftMenuBadge = _leftMenuItems.switchMap(LeftMenuSwitchMap(this, 2))
    val menuResult = _menuResult.switchMap(LeftMenuSwitchMap(this, 3))
    val racingResult = racingLiveData.switchMap(LeftMenuSwitchMap(this, 4))
    val casinoResult = casinoLiveData.switchMap(LeftMenuSwitchMap(this, 5))
    val errorLiveData = MutableLiveData<Any?>()
    val leftMenuLiveData = MutableLiveData<Any?>()
    val menuLiveData = MutableLiveData<Any?>()

    fun loadLeftMenu() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            loadLeftMenuItems()
        }
    }

    fun onLeftMenuEvent(event: LeftMenuEvent) {
        // Events are handled one coroutine each. Several events sent quickly may run at the same
        // time, and their order is not guaranteed.
        viewModelScope.launch(Dispatchers.IO) {
            handleLeftMenuEvent(event)
        }
    }

    // The home screen's promotion banners: each refresh reads them again (the server's, then the
    // running ones stored in promo_header).
    val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Each value set on refreshTrigger builds a new liveData block on IO that collects the
     * promoHeaders flow. menuData stops observing the block from the previous trigger. Nothing
     * loads until the trigger is set.
     */
    val menuData: androidx.lifecycle.LiveData<Any?> = refreshTrigger.switchMap {
        androidx.lifecycle.liveData(Dispatchers.IO) {
            promoHeaderUseCase.promoHeaders(be.evvaria.meridianbet.core.room.model.PromoHeaderRoom.SOURCE_HOME_PROMO, app.data.PromoHeaderUseCase.PLATFORM)
                .collect { emit(it) }
        }
    }

    // Sidebar search (LiveDataBuilder case 7): results and the loading state go to searchLiveData.
    val searchLiveData = MutableLiveData<state.Event2>()
    /**
     * This has to be assigned before it is read. Reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchSidebarUseCase: ApiUseCase

    /** Result callback the sidebar search is given; posts [result] like a finished search. */
    fun onSearchSidebarResult(result: Any?) {
        // postValue lets this callback run from a background thread. The value reaches observers
        // later, on the main thread.
        searchLiveData.postValue(state.Event2(resource.Success(result)))
    }
}
