/*
 * Holds the casino lobby's screen state and hands each user action to a coroutine that calls one
 * of the injected use cases. Lobby sections live in ten fixed Compose-state slots. loadSection or
 * fetchSection fills a slot by index, and getSection reads it back, so both must use the same
 * index for one section. Search results, the selected tab and launch results flow through
 * LiveData, and each new search cancels the previous one. Recently played and suggested games come
 * from the server API behind the game repository, and failures become an empty list or a failure
 * handle.
 */
package app.viewmodel2

import analytics.AnalyticsTracker
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import defaults.SectionDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sections.SectionsController
import store.LocalStore
import usecase.AddFavouriteUseCase
import usecase.ConfigUseCase
import usecase.FavouritesUseCase
import resource.CredentialNotAvailable
import util.hideKeyboard
import resource.StoreHandle
import resource.Success

class CasinoViewModel(
    val gameRepository: AddFavouriteUseCase,

    val casinoRepository: AddFavouriteUseCase,

    val gameAnalytics: AnalyticsTracker,

    val sessionRepository: AddFavouriteUseCase,

    val walletRepository: AddFavouriteUseCase,

    val eventTracker: AnalyticsTracker,

    val gameLauncher: FavouritesUseCase,

    val gameConfig: ConfigUseCase,

    val providerRepository: AddFavouriteUseCase,

    val bonusRepository: AddFavouriteUseCase,
    val favoritesStore: LocalStore,
    val searchRepository: SectionsController,
    val recentGamesRepository: SectionsController,
    val lobbyStore: LocalStore,
    val userRepository: AddFavouriteUseCase

) : ViewModel() {

    val errorMessage = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()

    val searchQuery = MutableLiveData<Any>()

    val launchRequest = MutableLiveData<Any>()

    init {
        // Sources and mapped results here are not kept after construction
        val data = MutableLiveData<Any>()
        val data1 = MutableLiveData<Any>()
        Transformations.switchMap(data) { favoritesStore.observe(it) }
        Transformations.switchMap(data1) { lobbyStore.observe(it) }
    }

    /**
     * switchMap subscribes to gameLauncher.observeLaunch again for every value set on
     * launchRequest, and drops the source for the previous request. The mapping only runs while
     * launchResult itself has an active observer.
     */
    val launchResult: LiveData<Any> = Transformations.switchMap(launchRequest) { game ->
        gameLauncher.observeLaunch(game)
    }

    val selectedTab = MutableLiveData<Any>()

    /** The casino page the lobby shows (its casinoPageId). */
    val selectedPageId = MutableLiveData<Int>()

    /**
     * Assigning value on LiveData must happen on the main thread, so callers on other threads
     * would need postValue instead.
     */
    fun selectCasinoPage(id: Int) {
        selectedPageId.value = id
    }

    fun destroy() {
        Log.d("VIEWMODEL", "destroying " + this)
        // Calls the ViewModel's onCleared hook directly, outside the framework's own clearing of
        // the ViewModel.
        onCleared()
    }

    fun refresh() {
        // Runs refreshAll on the IO dispatcher; nothing here waits for it or reads a result.
        viewModelScope.launch(Dispatchers.IO) {
            casinoRepository.refreshAll()
        }
    }

    /**
     * type picks the slot: 0 to 8 map to gameSection0 to gameSection8, and any other value,
     * negative or 9 and above, goes to gameSection9. For example, loadSection(3, 42, 20, 0) writes
     * the first 20 games of section 42 into gameSection3. Each call starts its own coroutine, so
     * two loads into one slot may finish in either order, and the last one to finish wins.
     */
    fun loadSection(type: Int, id: Int, limit: Int, offset: Int) {
        when (type) {

            0 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection0.value = gameRepository.getGames(id, limit, offset)
                }
            }
            1 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection1.value = gameRepository.getGames(id, limit, offset)
                }
            }
            2 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection2.value = gameRepository.getGames(id, limit, offset)
                }
            }
            3 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection3.value = gameRepository.getGames(id, limit, offset)
                }
            }
            4 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection4.value = gameRepository.getGames(id, limit, offset)
                }
            }
            5 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection5.value = gameRepository.getGames(id, limit, offset)
                }
            }
            6 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection6.value = gameRepository.getGames(id, limit, offset)
                }
            }
            7 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection7.value = gameRepository.getGames(id, limit, offset)
                }
            }
            8 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection8.value = gameRepository.getGames(id, limit, offset)
                }
            }
            else -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameSection9.value = gameRepository.getGames(id, limit, offset)
                }
            }
        }
    }

    /**
     * recentGames is the same state object that recentlyPlayed returns, and it is filled by
     * loadRecentlyPlayed.
     */
    val favoriteGames: MutableState<List<Any>> = mutableStateOf(emptyList())
    val recentGames: MutableState<List<Any>> = mutableStateOf(emptyList())
    val topGames: MutableState<List<Any>> = mutableStateOf(emptyList())

    /**
     * Each slot shows SectionDefaults.initialGames until loadSection replaces it.
     */
    val gameSection0: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection1: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection2: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection3: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection4: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection5: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection6: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection7: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection8: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)
    val gameSection9: MutableState<List<Any>> = mutableStateOf(SectionDefaults.initialGames)

    /**
     * Uses the same mapping as loadSection: 0 to 8 read their own slot and any other index reads
     * gameSection9, so getSection(12) and getSection(-1) return the same list.
     */
    fun getSection(boxSection: Int): List<Any> {
        return when (boxSection) {
            0 -> {
                gameSection0.value ?: emptyList()
            }
            1 -> {
                gameSection1.value ?: emptyList()
            }
            2 -> {
                gameSection2.value ?: emptyList()

            }
            3 -> {
                gameSection3.value ?: emptyList()

            }
            4 -> {
                gameSection4.value ?: emptyList()
            }
            5 -> {
                gameSection5.value ?: emptyList()
            }
            6 -> {
                gameSection6.value ?: emptyList()
            }
            7 -> {
                gameSection7.value ?: emptyList()
            }
            8 -> {
                gameSection8.value ?: emptyList()
            }
            else -> {

                gameSection9.value ?: emptyList()
            }
        }
    }

    /** Loads the games of lobby section [section] into slot [pageIndex]. */
    fun fetchSection(pageIndex: Int, section: be.evvaria.meridianbet.core.modelui.CasinoSectionsUI) {
        // Always requests the first SECTION_GAMES (20) games of section.sectionId, at offset 0,
        // into slot pageIndex.
        loadSection(pageIndex, section.sectionId, SECTION_GAMES, 0)
    }

    fun selectTab(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread. If several values are posted
            // before the main thread runs, observers receive only the last one.
            selectedTab.postValue(casinoRepository.getTab(id))
        }
    }

    /** Clears the search results when the search screen goes away. */
    fun reset() {
        // Sets an empty list, the same kind of value a search result puts here, rather than null.
        searchQuery.value = emptyList<Any>()
    }

    /**
     * The search still running, kept so the next call to search can cancel it first.
     */
    private var searchJob: Job? = null

    fun search(offset: Int, query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The search result, not the query text, is set into searchQuery; a newer search
            // cancels the older one so only the latest result is shown.
            val result = withContext(Dispatchers.IO) { gameRepository.search(query, offset) }
            // This assignment runs back on the launch's own dispatcher, because withContext
            // returns there after the IO work, so value can be set directly.
            searchQuery.value = result
        }
    }

    fun updateFavorite(isFav: Int, gameId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // isFav is passed through unchanged as an Int; its meaning is left to updateFavourite.
            gameRepository.updateFavourite(isFav, gameId)
        }
    }

    fun launchGame(game: CasinoLaunchGameValue) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fire and forget: any result of the launch is not kept in this ViewModel.
            gameRepository.launchGame(game)
        }
    }

    fun launchDemoGame(game: CasinoLaunchGameValue) {
        viewModelScope.launch(Dispatchers.IO) {
            gameRepository.launchDemoGame(game)
        }
    }
    fun updateRecent(isFav: Int, gameId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the same arguments as updateFavorite, but to sessionRepository instead of
            // gameRepository.
            sessionRepository.updateFavourite(isFav, gameId)
        }
    }

    /** The games the player launched last (the search screen's "recently played"). */
    val recentlyPlayed: MutableState<List<Any>> get() = recentGames

    /** The search screen's suggested games, once loaded. */
    val suggestedGames: MutableState<StoreHandle?> = mutableStateOf(null)

    /** Loads the signed-in player's recently played games. */
    suspend fun loadRecentlyPlayed() {
        // Any exception, including a failed cast inside recentGamesApi, replaces the list with an
        // empty one instead of keeping the previous games.
        try {
            recentGames.value = recentGamesApi().getRecentCasinoGames()
        } catch (e: Exception) {
            recentGames.value = emptyList()
        }
    }

    /** Loads the games the search suggests. */
    suspend fun loadSuggestedGames() {
        // Successful games are wrapped in Success and any exception in CredentialNotAvailable.
        // Either way the state moves from null to a handle, so null only means the games have not
        // been loaded yet.
        suggestedGames.value = StoreHandle(try { Success(recentGamesApi().getSuggestedCasinoGames()) } catch (e: Exception) { CredentialNotAvailable(e) })
    }

    /** The search screen has gone: its results are cleared and the keyboard closed. */
    fun onSearchClosed(activity: android.app.Activity) {
        reset()
        activity.hideKeyboard()
    }

    /** The server API the game repository holds. */
    private fun recentGamesApi(): api.MainApi = (gameRepository as domain.OddsRepository).source as api.MainApi

    companion object {
        /** The games a lobby section loads at once. */
        const val SECTION_GAMES = 20
    }
}
