package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import state.Event2

/** Unico verification status update (LiveDataBuilder case 20); the result goes to [unicoLiveData], then the user reloads. */
class ActionsViewModel2(
    val accountUseCase: ApiUseCase,
    val userUseCase: ApiUseCase
) : ViewModel() {
    val unicoLiveData = MutableLiveData<Event2>()
}
