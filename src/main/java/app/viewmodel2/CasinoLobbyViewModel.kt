package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppStartupTasks
import features.FeatureLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

/** Runs the app's start-up sequence for the casino lobby and gives its result. */
class CasinoLobbyViewModel(
    val appStartupTasks: AppStartupTasks,
    val featureLoader: FeatureLoader
) : ViewModel() {

    val startupState = MutableLiveData<Resource<Any?>>()
    val registrationState = MutableLiveData<Resource<Any?>>()

    fun runStartup() {
        viewModelScope.launch(Dispatchers.IO) { startupState.postValue(appStartupTasks.runStartupSequence()) }
    }

    fun performRegistration() {
        viewModelScope.launch(Dispatchers.IO) { registrationState.postValue(appStartupTasks.performRegistration()) }
    }
}
