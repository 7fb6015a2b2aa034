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
