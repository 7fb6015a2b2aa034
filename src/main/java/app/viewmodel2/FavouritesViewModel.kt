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

    val searchQueryLiveData = MutableLiveData<SearchSelection>()
    val favouritesQueryLiveData = MutableLiveData<CasinoRequestModel>()
    val providerQueryLiveData = MutableLiveData<CasinoRequestModel>()
    val resultLiveData = MutableLiveData<CasinoResult>()

    /**
     * switchMap drops the previous source each time favouritesQueryLiveData gets a new value, so
     * only the latest query's results reach observers.
     */
    val searchResults: LiveData<Resource<List<GameModel>>> = Transformations.switchMap(favouritesQueryLiveData, LiveDataSupplier(this, 0))

    /**
     * This is driven by searchQueryLiveData, so it recomputes only when a SearchSelection is
     * posted there.
     */
    val favouritesResults: LiveData<Resource<List<GameModel>>> = Transformations.switchMap(searchQueryLiveData, LiveDataSupplier(this, 1))

    /**
     * Emits nothing until providerQueryLiveData is first set, because switchMap waits for a source
     * value.
     */
    val providerResults: LiveData<Resource<List<CasinoProviderModel>?>> = Transformations.switchMap(providerQueryLiveData, LiveDataSupplier(this, 2))

    fun search(query: String) {
        // The task runs on the IO dispatcher and is cancelled with viewModelScope when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ViewModelTask(this@FavouritesViewModel, query, 16).run()
        }
    }
}
