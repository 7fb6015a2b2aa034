package app.viewmodel2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelladex.PellaDexUseCase
import app.setup.BalanceRepository
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import catalog.CasinoConfigUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import com.google.gson.JsonElement
import usecase.CasinoFavourites
import preferences.SettingsBundle
import resource.Resource
import sections.SectionsController

/** The casino page screen's state: the selected page and category, the open dialog and the casino navigation. */
class CasinoViewModel2(
    val sectionsController: SectionsController,
    val casinoConfigUseCase: CasinoConfigUseCase,
    val secondSectionsController: SectionsController,
    val balanceRepository: BalanceRepository,
    val settingsBundle: SettingsBundle,
    val pellaDexUseCase: PellaDexUseCase
) : ViewModel() {

    /** The category code shown (e.g. "LIVE-DEALER"). */
    val selectedCategory = MutableLiveData<String>()

    /** The category code shown, null before one is chosen. */
    fun getCategory(): String? = selectedCategory.value
    val favoriteGames: MutableState<Boolean?> = mutableStateOf(false)

    /** The game whose sheet is open (FavouriteToggleAction marks it favourite or not). */
    var selectedGame: be.evvaria.meridianbet.core.modelui.CasinoGameUI = be.evvaria.meridianbet.core.modelui.CasinoGameUI()
    val isDialogShown: MutableState<Boolean> = mutableStateOf(false)
    val navigation = MutableLiveData<Resource<Any?>>()

    /** True while the casino navigation loads. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** The player's favourite games as last loaded (usecase.CasinoFavourites). */
    val favourites: MutableState<List<JsonElement>> = mutableStateOf(emptyList())
    private var favouritesJob: Job? = null

    private var pageId = -1
    private var index = 0

    /** The key the screen's own search view model is stored under, one per casino view model. */
    fun viewModelKey(): String = "casino-page-" + System.identityHashCode(this)

    fun selectedIndex(): Int = index

    fun setSelectedIndex(value: Int) {
        index = value
    }

    /** The selected casino page, -1 while none is selected. */
    fun selectedPageId(): Int = pageId

    /** The casino page a game is launched from (the launch data's casinoPageId). */
    fun getLaunchId(): Int = pageId

    fun setSelectedPageId(value: Int) {
        pageId = value
    }

    fun loadNavigation(forceRefresh: Boolean) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            navigation.postValue(casinoConfigUseCase.fetchAndSave(FetchAndSaveCasinoNavigationValue(forceRefresh)))
            isLoading.value = false
        }
    }

    /** Follows the player's favourites as they are loaded (once; the search screen asks on each composition). */
    fun loadFavorites() {
        if (favouritesJob == null) {
            favouritesJob = viewModelScope.launch { CasinoFavourites.flow.collect { favourites.value = it } }
        }
    }

    /** A search leaves the favourites view. */
    fun onSearchStarted() {
        favoriteGames.value = false
    }

    companion object {
        /** Width to height of the casino banners. */
        @JvmStatic
        fun bannerAspectRatio(): Float = 2.0f
    }
}
