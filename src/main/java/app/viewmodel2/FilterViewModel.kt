package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import usecase.AddFavouriteUseCase
import filters.DefaultFilter
import app.ui.ActionFunction

class FilterViewModel(
    val firstUseCase: AddFavouriteUseCase,
    val secondUseCase: AddFavouriteUseCase,
    val thirdUseCase: AddFavouriteUseCase
) : ViewModel() {

    val resultState = MutableLiveData<Any>()

    init {
        // State created and not kept.
        s1.x_2.l(emptyList<Any>())
    }

    /**
     * These initializers run after the first init block, whose value is thrown away.
     */
    val selectedSportsState = s1.x_2.l(emptyList<Any>())
    val filterState = s1.x_2.l(DefaultFilter.DEFAULT)

    init {
        // Mapped source that is never exposed.
        val eventIdTrigger = MutableLiveData<Any?>()
        // Mapper 7 is attached to a trigger nothing can reach, so it never runs.
        eventIdTrigger.switchMap(ActionFunction(this, 7) as (Any?) -> androidx.lifecycle.LiveData<Any?>?)
    }

    /**
     * onCleared is only called directly here; it is not a path ViewModelStore uses.
     */
    fun dispose() {
        super.onCleared()
    }

    /** The casino page last loaded by [loadPage]. */
    val page = MutableLiveData<Any?>()

    /** The games of the page last loaded by [loadPageContent]. */
    val pageContent = MutableLiveData<Any?>()

    /** Loads the casino page (tab) [pageId]. */
    suspend fun loadPage(pageId: Int) {
        page.postValue(firstUseCase.getTab(pageId))
    }

    /** Loads the first slider of games of the casino page [pageId]. */
    suspend fun loadPageContent(pageId: Int) {
        pageContent.postValue(secondUseCase.getGames(pageId, app.settings.SliderSizes.getSize("DEFAULT_FIXED"), 0))
    }

    /** The casino's game providers, the search's shortcuts. */
    val filters = androidx.compose.runtime.mutableStateOf<List<Any?>>(emptyList())

    /** Loads the providers of the casino's games. */
    suspend fun loadFilters() {
        filters.value = try { (firstUseCase.refreshProviders()) } catch (e: Exception) { emptyList() }
    }
}
