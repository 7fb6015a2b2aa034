package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import resource.Success

/** State of the home screen: its section lists, load triggers and the view state kept across views. */
class HomeViewModel : ViewModel() {
    var selectedBoostTab: Int? = null
    var isRefreshDisabled: Boolean = false
    var appBarOffset: Int = 0
    var hasStandardEvents: Boolean = false
    var hasSports: Boolean = false

    val configurationChanged = MutableLiveData<Any?>()

    val loadCasinoGames = MutableLiveData<Unit>()
    val loadCasinoCategories = MutableLiveData<Unit>()
    val loadBraraTro = MutableLiveData<Unit>()
    val loadHighlights = MutableLiveData<Unit>()
    val loadStandardEvents = MutableLiveData<Unit>()

    val sportsLiveData = MutableLiveData<Any?>()
    val sportsData: LiveData<Any?> get() = sportsLiveData
    val highlightsData = MutableLiveData<Success<List<Any?>>>()
    val standardEventsData = MutableLiveData<Success<List<Any?>>>()
    val casinoGamesData = MutableLiveData<Success<List<Any?>>>()
    val casinoCategoriesData = MutableLiveData<Success<List<Any?>>>()
    val braraTroData = MutableLiveData<Success<List<Any?>>>()
    val featuredMatchesData = MutableLiveData<Success<List<Any?>>>()
    val featuredLeaguesData = MutableLiveData<Success<List<Any?>>>()

    private var cachedStandardEvents: List<Any?> = emptyList()

    /** The cached standard events; [withPlaceholders] false gives only the real rows. */
    fun standardEvents(withPlaceholders: Boolean): List<Any?> =
        if (withPlaceholders) cachedStandardEvents else cachedStandardEvents.filterNotNull()
}
