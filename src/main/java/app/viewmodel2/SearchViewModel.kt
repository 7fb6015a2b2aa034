package app.viewmodel2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino2.CasinoLiveDataFactory
import usecase.AddFavouriteUseCase
import filters.DefaultFilter
import app.coroutines3.TaskContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(
    val useCase: AddFavouriteUseCase,
    val secondUseCase: AddFavouriteUseCase
) : ViewModel() {

    var screenState by mutableStateOf(DefaultFilter)

    /** The games found for the current search text. */
    val searchResults = MutableLiveData<Any?>()

    init {
        val loadState = MutableLiveData<Any?>()
        val saveState = MutableLiveData<Any?>()
        // The switched LiveData are not kept.
        loadState.switchMap(CasinoLiveDataFactory(this, 1) as (Any?) -> androidx.lifecycle.LiveData<Any?>)
        // Only the switchMap calls' side effects matter here; their returned LiveData are
        // discarded, so nothing observes them from this class.
        saveState.switchMap(CasinoLiveDataFactory(this, 2) as (Any?) -> androidx.lifecycle.LiveData<Any?>)
    }

    fun submitQuery(query: String) {
        // Runs on Dispatchers.IO inside viewModelScope, so the task is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) { TaskContinuation(14, this@SearchViewModel, query).run(null) }
    }

    fun clear() {
        // Calls the base onCleared directly; viewModelScope is not cancelled by this call.
        super.onCleared()
    }

    // Casino navigations and pages of the LiveData blocks (CasinoLiveDataFactory kinds 1 and 2); set by whoever builds the view model.
    lateinit var casinoRepository: casino.CasinoContentRepository
}
