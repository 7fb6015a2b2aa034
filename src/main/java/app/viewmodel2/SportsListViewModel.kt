package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import games.PaysafeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import selections.SportRepository
import sports.active.ActiveSportsSync

/** The list of sports: fetches the active sports and keeps the live and standard sports in sync. */
class SportsListViewModel(
    val activeSportsSync: ActiveSportsSync,
    val sportRepository: SportRepository,
    val paysafeService: PaysafeService
) : ViewModel() {

    val activeSports = MutableLiveData<Any>()
    val liveSports = MutableLiveData<Any>()
    val standardSports = MutableLiveData<Any>()

    fun loadActiveSports() {
        viewModelScope.launch(Dispatchers.IO) { activeSports.postValue(activeSportsSync.fetchActiveSports()) }
    }

    fun syncLiveSports() {
        viewModelScope.launch(Dispatchers.IO) { liveSports.postValue(activeSportsSync.syncLiveSports()) }
    }

    fun syncStandardSports() {
        viewModelScope.launch(Dispatchers.IO) { standardSports.postValue(activeSportsSync.syncStandardSports()) }
    }
}
