/*
 * Backs the favourites screen. Setting one of three Unit trigger LiveData makes its switchMap swap
 * in a fresh source from LiveDataSupplier, which is built with this view model and a kind number.
 * Search runs a ViewModelTask off the main thread.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.ViewModelTask
import usecases.CasinoGamesUseCase
import usecases.LoadProvidersUseCase
import usecases.RemoveFavouriteUseCase
import usecases.SearchGamesUseCase

class FavouritesViewModel(
    val addFavouriteUseCase: CasinoGamesUseCase,
    val removeFavouriteUseCase: RemoveFavouriteUseCase,
    val loadFavouritesUseCase: CasinoGamesUseCase,
    val loadProvidersUseCase: LoadProvidersUseCase,
    val searchGamesUseCase: SearchGamesUseCase,
    val casinoGamesUseCase: CasinoGamesUseCase
) : ViewModel() {

    val searchQueryLiveData = MutableLiveData<Unit>()
    val favouritesQueryLiveData = MutableLiveData<Unit>()
    val providerQueryLiveData = MutableLiveData<Unit>()
    val resultLiveData = MutableLiveData<Any>()

    /**
     * switchMap drops the previous source each time its trigger is set, so only the newest source
     * reaches observers.
     */
    val searchResults: LiveData<Any> = Transformations.switchMap(favouritesQueryLiveData, LiveDataSupplier(this, 0))

    val favouritesResults: LiveData<Any> = Transformations.switchMap(searchQueryLiveData, LiveDataSupplier(this, 1))

    val providerResults: LiveData<Any> = Transformations.switchMap(providerQueryLiveData, LiveDataSupplier(this, 2))

    fun search(query: String) {
        // Dispatchers.IO keeps the task off the main thread, and viewModelScope cancels it once
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ViewModelTask(this@FavouritesViewModel, query, 16).run()
        }
    }

    // Favourite sports, leagues and events of the local database (SourceEmitLambda); set by whoever builds the view model.
    lateinit var favouritesRepository: database.FavouritesRepository
    /**
     * All three getters return the same lateinit repository; reading any of them before it is set
     * throws UninitializedPropertyAccessException.
     */
    val sportRepository: database.FavouritesRepository get() = favouritesRepository
    val leagueRepository: database.FavouritesRepository get() = favouritesRepository
    val eventRepository: database.FavouritesRepository get() = favouritesRepository
}
