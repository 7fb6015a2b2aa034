package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppStartupTasks
import features.FeatureLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

/**
 * Runs the app's start-up for the splash: the start-up sequence (settings, language, odds type,
 * translations, currency, initial configuration) and the registration configuration, each giving
 * its result.
 */
class CasinoLobbyViewModel(
    val appStartupTasks: AppStartupTasks,
    val featureLoader: FeatureLoader
) : ViewModel() {

    val loadState = MutableLiveData<Resource<Any?>>()
    val secondaryLoadState = MutableLiveData<Resource<Any?>>()

    fun loadStartupData() {
        viewModelScope.launch(Dispatchers.IO) { loadState.postValue(appStartupTasks.runStartupSequence()) }
        viewModelScope.launch(Dispatchers.IO) { secondaryLoadState.postValue(appStartupTasks.performRegistration()) }
    }
}
