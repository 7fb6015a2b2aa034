package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import api.MainApi
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** State of the home screen: its section lists, load triggers and the view state kept across views. */
class HomeViewModel() : ViewModel() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?, dep5: Any?, dep6: Any?, dep7: Any?, dep8: Any?, dep9: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3, dep4, dep5, dep6, dep7, dep8, dep9) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** The server the sections are read from. */
    private val api: MainApi by lazy { app.di.AppComponent.mainApi() }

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

    /** The featured events of the home widgets (the sports row). */
    val sportsData: LiveData<Resource<Any?>> = loadSports.switchMap { request<Any?> { list<EventModel>(widgets(api.getHomeWidgets(), "featuredEvents")) } }
    val highlightsData: LiveData<Resource<List<Any?>>> = loadHighlights.switchMap { request<List<Any?>> { standardEvents() } }
    val standardEventsData: LiveData<Resource<List<Any?>>> = loadStandardEvents.switchMap { request<List<Any?>> { standardEvents() } }

    /** The home casino's games: the first page of the home section, as tiles. */
    val casinoGamesData: LiveData<Resource<List<Any?>>> = loadCasinoGames.switchMap {
        request<List<Any?>> { api.getCasinoGames(HOME_CASINO_SECTION, 0, HOME_CASINO_GAMES, 0).map { HomeCasinoGameUI(it.id.toLong(), it.name ?: "", it.minBet ?: 0.0, it.maxBet ?: 0.0, it.lines ?: 0, it.casinoProviderName, it.images, it.funMode == true, it.isIncludedInPromotion == true, casinoProviderId = it.casinoProviderId) } }
    }
    val casinoCategoriesData: LiveData<Resource<List<Any?>>> = loadCasinoCategories.switchMap {
        request<List<Any?>> { list<HomeCasinoCategoryUI>(api.getCasinoNavigations(HOME_CASINO_NAVIGATION)) }
    }

    /** The odds boosts on offer; the screen splits them into the BET_BOOST and SINGLE_BOOST tabs. */
    val braraTroData: LiveData<Resource<List<Any?>>> = loadBraraTro.switchMap { request<List<Any?>> { list<BraraTroEventUI>(api.getBoosts()) } }

    /** The top sports with their event counts. */
    val featuredMatchesData: LiveData<Resource<List<Any?>>> = loadSports.switchMap { request<List<Any?>> { list<SportUI>(api.getSports()) } }
    val featuredLeaguesData: LiveData<Resource<List<Any?>>> = loadSports.switchMap {
        request<List<Any?>> { list<LeagueModel>(widgets(api.getHomeWidgets(), "featuredLeagues")) }
    }

    private var cachedStandardEvents: List<Any?> = emptyList()

    /** The cached standard events; [withPlaceholders] false gives only the real rows. */
    fun standardEvents(withPlaceholders: Boolean): List<Any?> =
        if (withPlaceholders) cachedStandardEvents else cachedStandardEvents.filterNotNull()

    /** Reads the standard events of all sports and keeps them for a recreated view. */
    private suspend fun standardEvents(): List<Any?> =
        list<EventModel>(api.getStandardEvents(0L, false, null)).also { cachedStandardEvents = it }

    /** One server read as a LiveData: its list as [Success], or the failure as [CredentialNotAvailable]. */
    private fun <T> request(block: suspend () -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        emit(try { Success(block()) } catch (e: Exception) { CredentialNotAvailable(e) })
    }

    private fun widgets(body: JsonElement, name: String): JsonElement? =
        if (body.isJsonObject) body.asJsonObject.get(name) else null

    private inline fun <reified T> list(body: JsonElement?): List<T> =
        if (body == null || !body.isJsonArray) emptyList() else gson.fromJson(body, object : TypeToken<List<T>>() {}.type)

    companion object {
        private val gson = Gson()

        /** The casino section and navigation the home screen shows. */
        const val HOME_CASINO_SECTION = 0
        const val HOME_CASINO_GAMES = 10
        const val HOME_CASINO_NAVIGATION = "HOME"
    }
}
