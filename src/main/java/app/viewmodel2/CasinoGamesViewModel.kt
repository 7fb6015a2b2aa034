package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.BetRepository
import app.coroutines.ProviderUseCase
import account.deactivation.CasinoGamesLoading4
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue
import resource.CredentialNotAvailable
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

    val loadingLiveData = MutableLiveData<Event<CasinoGamesLoading4>>()
    @JvmField val resultLiveData = MutableLiveData<Event<Resource<Unit?>>>()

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
    val questionnaireLiveData = MutableLiveData<QuestionnaireUI?>()

    /** Sends the deactivation request ([reason] is not sent); progress goes to [loadingLiveData], the outcome to [resultLiveData]. */
    fun deActivationRequest(reason: String?) {
        loadingLiveData.postValue(Event(CasinoGamesLoading4.Loading))
        viewModelScope.launch(Dispatchers.IO) {
            val result = setSelectionsUseCase.deactivateAccount()
            loadingLiveData.postValue(Event(CasinoGamesLoading4.StopLoading))
            resultLiveData.postValue(Event(result))
        }
    }

    /** Sends the questionnaire answers with the deactivation [message] as their title; the outcome goes to [resultLiveData]. */
    fun submitDeactivation(message: String, values: List<QuestionnaireValue>) = submitSelections(message, values)

    /** Sends the self-exclusion form: the answers under [message], with the chosen [reason] and [period] when there are any. */
    suspend fun sendSelfExclusion(values: List<QuestionnaireValue>, message: String, reason: String?, period: String?) {
        val title = listOfNotNull(message, reason, period).joinToString(" ")
        resultLiveData.postValue(Event(setSelectionsUseCase.submitQuestionnaire(title, values)))
    }

    /** Loads the deactivation questionnaire into [questionnaireLiveData]; a failure is shown through [loadingLiveData]. */
    fun loadQuestionnaire() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = setSelectionsUseCase.loadDeactivationQuestionnaire()) {
                is Success -> questionnaireLiveData.postValue(
                    com.google.gson.Gson().fromJson(result.data, QuestionnaireUI::class.java))
                is CredentialNotAvailable -> loadingLiveData.postValue(Event(CasinoGamesLoading4.Error(result.message)))
            }
        }
    }

    fun onRefresh() = loadQuestionnaire()
}
