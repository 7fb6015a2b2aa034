package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import resource.Success

/** State of the home screen: its section lists, load triggers and the view state kept across views. */
class HomeViewModel() : ViewModel() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?, dep5: Any?, dep6: Any?, dep7: Any?, dep8: Any?, dep9: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3, dep4, dep5, dep6, dep7, dep8, dep9) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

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
    /** Asks for the sports, featured matches and featured leagues sections. */
    val loadSports = MutableLiveData<Unit>()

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
