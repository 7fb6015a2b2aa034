package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.BetRepository
import app.coroutines.BoostStore
import app.coroutines.ProviderUseCase
import app.data.MultiStepCoroutine
import app.coroutines3.TaskContinuation
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import kotlinx.coroutines.launch

/**
 * Each action launches in viewModelScope, so running work is cancelled when the view model is
 * cleared; results are delivered only through the LiveData fields below.
 */
class CheckInViewModel(
    val checkInRepository: BetRepository,
    val userRepository: BetRepository,
    val walletRepository: ProviderUseCase,
    val settingsRepository: BoostStore
) : ViewModel() {

    val checkInResult = MutableLiveData<Any?>()
    val updateResult = MutableLiveData<Any?>()
    val startResult = MutableLiveData<Any?>()
    val account = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<Any?>()
    /** Request errors of the check-in flow, posted as events. */
    val state = MutableLiveData<Any?>()

    /** What the running check-in flow reports (app.checkin.CheckInEvent); null once taken for a new flow. */
    val checkInEvents = MutableLiveData<Any?>()

    /** The data the face check starts with, once asked for by [startUnico]. */
    val unicoData = MutableLiveData<be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI?>()

    /** Forgets the last check-in event, so the next flow's events are the ones the screen gets. */
    fun collectNewEvents() {
        checkInEvents.value = null
    }

    /** A passed check-in ([checkInId]) is reported as done to the flow's observers. */
    fun completeCheckIn(checkInId: String?) {
        checkInResult.postValue(checkInId)
    }

    /** Opens the face check of the signed-in client [model] on the server; the process it names goes to [unicoData]. */
    fun startUnico(model: be.evvaria.meridianbet.core.room.model.OAuthModel) {
        viewModelScope.launch {
            val process = checkInRepository.makeUnicoFaceRequest("LOGIN")
            unicoData.value = (process as? resource.Success)?.data?.let {
                com.google.gson.Gson().fromJson(it, be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI::class.java)
            }
        }
    }

    /**
     * The trailing number selects which step MultiStepCoroutine runs for this view model; changing
     * it changes the operation performed.
     */
    fun submitCode(code: String) {
        viewModelScope.launch(block = MultiStepCoroutine(
            this, code,
            22
        )
        )
    }

    fun startCheckInFlow(model: StartCheckInFlowModel) {
        viewModelScope.launch { TaskContinuation(18, model, this@CheckInViewModel).run(null) }
    }

    /**
     * Argument order differs from startCheckInFlow; TaskContinuation picks its step from the
     * number, 19 here versus 18.
     */
    fun updateCheckIn(value: CheckInUpdateValue) {
        viewModelScope.launch { TaskContinuation(19, this@CheckInViewModel, value).run(null) }
    }
}
