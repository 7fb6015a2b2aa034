/*
 * Holds LiveData and Compose state for game pages and sections. Posting an id into pageRequests or
 * sectionRequests makes pages or sectionItems switch to the source that ViewModelSwitchMap gives
 * for that id, in mode 1 or 2. requestPage also starts a SectionLoadTask on the IO dispatcher in
 * viewModelScope. clearCaches starts a ResetTask the same way and empties the CountTracker and
 * ItemList stores.
 */
package app.viewmodel2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.ResetTask
import app.callbacks.ViewModelSwitchMap
import app.settings.CountTracker
import app.settings.ItemList
import app.tasks.SectionLoadTask
import app.usecase.FetchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GamesViewModel(
    val liveEventsUseCase: FetchUseCase,
    val leaguesUseCase: FetchUseCase,
    val filterOptionsUseCase: FetchUseCase,
    val casinoGamesUseCase: FetchUseCase,
) : ViewModel() {

    val pageRequests = MutableLiveData<Int>()
    val gamesData = MutableLiveData<Any>()
    val sectionRequests = MutableLiveData<Int>()
    val errors: MutableState<List<Int>> = mutableStateOf(emptyList())
    /**
     * switchMap reacts only while pages is observed; several postValue calls before the main
     * thread runs deliver just the last id.
     */
    val pages = Transformations.switchMap(pageRequests, ViewModelSwitchMap(this, 1))

    init {
        // Replaces the plain empty list with a snapshot state list.
        errors.value = emptyList<Int>().toMutableStateList()
    }

    val sectionItems = Transformations.switchMap(sectionRequests, ViewModelSwitchMap(this, 2))

    fun clear() {
        // Only runs onCleared; it does not go through the framework's own clearing of the
        // ViewModel.
        super.onCleared()
    }

    fun requestPage(pageId: Int) {
        sectionRequests.postValue(pageId)
        // postValue is delivered later on the main thread, so the task may start before observers
        // see the new id.
        viewModelScope.launch(Dispatchers.IO, block = SectionLoadTask(this, pageId, null, 5))
    }

    /** Asks for the games of page [pageId] (pages switches to them). */
    fun requestPageGames(pageId: Int) {
        pageRequests.postValue(pageId)
    }

    fun clearCaches() {
        viewModelScope.launch(Dispatchers.IO, block = ResetTask(this, null))
        // These stores are emptied at once on the caller's thread, while the ResetTask runs later
        // on IO.
        CountTracker.counts.clear()
        ItemList.items.clear()
    }
}
