package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Games (markets) of the event on the single event screen: the chosen game group, the search in
 * the markets, the live switch and the selections added from them.
 */
class EventGamesViewModel : ViewModel() {
    var eventId: Long = -1L
    var selectedEventId: Long = -1L
    var event_search_term: String = ""
    var searchQuery: String = ""
    var selectedGroup: String? = null
    var currentGroup: String? = null
    var isLive: Boolean = false
    var pendingRefresh: Boolean = false
    var selectedItems: List<Any?> = emptyList()
    val chosenSelectionIds: MutableSet<String> = HashSet()

    val eventIdTrigger = MutableLiveData<Long>()
    val groupTrigger = MutableLiveData<String?>()
    val searchTrigger = MutableLiveData<String>()
    val matches = MutableLiveData<Any?>()
    val events = MutableLiveData<Any?>()
    val pellaDexSuccess = MutableLiveData<Any?>()
    val otherOddsList = MutableLiveData<Any?>()
    val timerNetworkTime = MutableLiveData<Any?>()
    val selectedMatchIndex = MutableLiveData<Any?>()
    val selectedMatchId = MutableLiveData<Any?>()
    val liveSportList = MutableLiveData<Any?>()
    val listState = MutableLiveData<Any?>()
    val listScrollState = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()

    fun resetSearch() {
        searchQuery = ""
        searchTrigger.value = ""
    }

    fun resetFilters() {
        selectedGroup = null
        selectedItems = emptyList()
    }

    /** Loads the games of the group [groupName] of the current event. */
    fun loadGroupGames(groupName: String?) {
        selectGroup(groupName)
    }

    fun selectGroup(groupName: String?) {
        currentGroup = groupName
        groupTrigger.postValue(groupName)
    }

    /** Reloads the games of the current event. */
    fun refreshItems() {
        eventIdTrigger.postValue(eventId)
    }

    /** Adds the selection [selectionId] of [eventId] to the chosen ones, or takes it out. */
    fun searchEvent(selectionId: String, eventId: Long) {
        if (!chosenSelectionIds.remove(selectionId)) chosenSelectionIds.add(selectionId)
    }

    /** Filters the games by [query]. */
    fun search(query: String) {
        searchQuery = query
        searchTrigger.postValue(query)
    }
}
