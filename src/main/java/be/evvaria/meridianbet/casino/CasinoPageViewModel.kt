package be.evvaria.meridianbet.casino

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CasinoApi
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The casino lobby's page state: the page and its sections, the selected section and category, the selected game and its details. */
class CasinoPageViewModel(private val api: CasinoApi) : ViewModel() {
    val selectedSection = MutableLiveData<String>()
    val openedCategory = MutableLiveData<String>()
    val selectedCategory = MutableLiveData<Int>()

    /** The page shown and its sections, as the casino host lists them. */
    val pageId = MutableLiveData<Int>()
    val sections = MutableLiveData<List<CasinoSectionsUI>>(emptyList())

    /** Raised to make the lobby load its games again. */
    val reloadCounter = MutableLiveData(0)
    val searchQuery = MutableLiveData<String>()

    /** The search overlay, its help panel and the games overlay are shown while these are true. */
    val searchVisible = mutableStateOf(false)
    val searchInfoVisible = mutableStateOf(false)
    val overlayVisible = mutableStateOf(false)

    /** The game last tapped, and the game whose details the sheet shows. */
    val selectedGame = MutableLiveData(CasinoGameUI())
    val gameDetails = MutableLiveData<CasinoGameUI?>()

    fun openCategory(category: String) {
        openedCategory.value = category
    }

    fun currentReloadCount(): Int = reloadCounter.value ?: 0

    fun currentGame(): CasinoGameUI = selectedGame.value ?: CasinoGameUI()

    fun selectSection(section: String) {
        selectedSection.value = section
    }

    fun selectCategory(categoryId: Int) {
        selectedCategory.value = categoryId
    }

    /** Loads the sections of casino page [id] (with none, of casino [casinoId]'s first page); a failed request leaves the lobby as it was. */
    fun loadPage(casinoId: Int, id: Int) {
        pageId.value = id
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { api.getSections(casinoId, id) }.onSuccess { sections.postValue(it) }
        }
    }
}
