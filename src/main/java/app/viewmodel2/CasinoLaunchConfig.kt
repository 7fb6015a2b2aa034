package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import casino.games.CasinoGamesFetcher
import catalog.CasinoConfigUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

/** Loads what the casino needs before games are launched: its navigation and the games of a section page. */
class CasinoLaunchConfig(
    val casinoConfigUseCase: CasinoConfigUseCase,
    val casinoGamesFetcher: CasinoGamesFetcher
) : ViewModel() {

    val navigation = MutableLiveData<Resource<Any?>>()
    val games = MutableLiveData<Resource<Unit>>()

    fun loadNavigation(forceRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            navigation.postValue(casinoConfigUseCase.fetchAndSave(FetchAndSaveCasinoNavigationValue(forceRefresh)))
        }
    }

    fun loadGames(sectionId: Int, limit: Int, pageId: Int, labelId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            games.postValue(casinoGamesFetcher.fetchGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(sectionId, limit, pageId, labelId)))
        }
    }
}
