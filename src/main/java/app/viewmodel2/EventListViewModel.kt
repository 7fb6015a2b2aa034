/*
 * Holds the state for an event list and merges two switchMap sources into one result. One source
 * is rebuilt from searchQuery and the other from filterLiveData. A single observer on both copies
 * every value into resultLiveData, so whichever source emitted last decides the current result.
 * Both observers are attached at construction and detached in onCleared.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.domain.FilterUseCase
import app.data.flows.EventRepository
import app.search.SearchUseCase
import app.account.Analytics

class EventListViewModel(
    val eventRepository: EventRepository,
    val searchUseCase: SearchUseCase,
    val filterUseCase: FilterUseCase,
    val analytics: Analytics
): ViewModel() {
    val selectedIds = ArrayList<Any>()
    val pendingIds = ArrayList<Any>()
    val cachedEvents = ArrayList<Any>()
    val searchQuery = MutableLiveData<Any>()
    /**
     * Rebuilt through SearchSwitchFunction variant 0 each time searchQuery gets a new value.
     */
    private val searchOffers =
        searchQuery.switchMap(SearchSwitchFunction(this, 0))
    val filterLiveData = MutableLiveData<Any>()
    private val filterOffers =
        filterLiveData.switchMap(SearchSwitchFunction(this, 1))
    val resultLiveData = MutableLiveData<Any>()
    /**
     * Shared by both sources; it adds no merging logic, only overwrites resultLiveData.
     */
    private val offersObserver = Observer<Any?> { resultLiveData.value = it }
    init {
        searchOffers.observeForever(offersObserver)
        filterOffers.observeForever(offersObserver)
    }
    val errorLiveData = MutableLiveData<Any>()

    // League with its events (fetchLeagueAndEvents): the use case is set by whoever builds the view model.
    lateinit var getLeagueAndEventsUseCase: repository.GetLeagueAndEventsUseCase
    val leagueEventsLiveData = MutableLiveData<Any?>()

    /**
     * observeForever has no lifecycle that detaches the observer, so removing it here is what lets
     * the sources stop referencing this view model.
     */
    override fun onCleared() {
        searchOffers.removeObserver(offersObserver)
        filterOffers.removeObserver(offersObserver)
        super.onCleared()
    }
}
