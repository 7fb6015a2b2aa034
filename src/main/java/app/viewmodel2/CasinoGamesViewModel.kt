package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.BetRepository
import app.coroutines.ProviderUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Event
import resource.Resource
import resource.Success

class CasinoGamesViewModel(
    val raceUseCase: ProviderUseCase,
    val resultsUseCase: ProviderUseCase,
    val oddsUseCase: ProviderUseCase,
    val setSelectionsUseCase: BetRepository

) : ViewModel() {

    val loadingLiveData = MutableLiveData<Event<Unit?>>()
    val resultLiveData = MutableLiveData<Event<Resource<Unit?>>>()

    fun submitSelections(id: String, event: List<Any?>) {

        // The success result with its flag is posted before the coroutine is launched, so
        // observers receive it before the selections are processed, whatever their outcome.
        resultLiveData.postValue(Event(Success(null, true)))

        viewModelScope.launch(Dispatchers.IO) {
            leagueFetchCoroutine(id, event)
        }
    }

    /** Sends the questionnaire answers under [title] and posts the outcome to [resultLiveData]. */
    private suspend fun leagueFetchCoroutine(title: String, values: List<Any?>) {
        resultLiveData.postValue(Event(setSelectionsUseCase.submitQuestionnaire(title, values)))
    }

    /** The deactivation questionnaire as loaded from the server. */
    val questionnaireLiveData = MutableLiveData<Resource<com.google.gson.JsonElement>>()

    /** Sends the deactivation request ([reason] is not sent); the outcome goes to [resultLiveData]. */
    fun deActivationRequest(reason: String?) {
        resultLiveData.postValue(Event(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            resultLiveData.postValue(Event(setSelectionsUseCase.deactivateAccount()))
        }
    }

    /** Loads the deactivation questionnaire into [questionnaireLiveData]. */
    fun loadQuestionnaire() {
        viewModelScope.launch(Dispatchers.IO) {
            questionnaireLiveData.postValue(setSelectionsUseCase.loadDeactivationQuestionnaire())
        }
    }

    fun onRefresh() = loadQuestionnaire()
}
