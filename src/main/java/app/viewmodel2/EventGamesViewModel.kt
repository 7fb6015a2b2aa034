package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Games (markets) of the event on the single event screen: the chosen game group, the search in
 * the markets, the live switch and the selections added from them.
 */
class EventGamesViewModel() : ViewModel() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?, dep5: Any?, dep6: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3, dep4, dep5, dep6) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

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

    // Game groups of the event (MultiCaseCoroutine case 3) and the favourite-game switch (ApiRequestCoroutine).
    /** The loads; set by whoever creates this view model, before the first load. */
    lateinit var pellaDexSync: pelladex.PellaDexItemsLoader
    lateinit var paymentRepository: repository.CouponRepository

    var allGroups: List<be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI> = emptyList()
    var groupItems: List<be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI> = emptyList()
    var groupFilter: String = ""
    var selectedTitle: Any? = null
    val gamesLiveData = MutableLiveData<Any?>()
    val groupTitleLiveData = MutableLiveData<Any?>()
    val groupItemsLiveData = MutableLiveData<Any?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val betslipResultState = MutableLiveData<Any?>()

    companion object {
        /** The groups whose name contains [filter]; all of them for an empty filter. */
        fun buildGroups(filter: String, groups: List<be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI>): List<be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI> =
            if (filter.isEmpty()) groups else groups.filter { it.groupName.contains(filter, ignoreCase = true) }

        /** The group named [name], or null. */
        fun findSelected(groups: List<be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI>, name: String): be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI? =
            groups.firstOrNull { it.groupName.equals(name, ignoreCase = true) }
    }
}
