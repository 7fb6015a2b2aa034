package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import state.Event2

/** Phone number check by ipification (LiveDataBuilder case 2); the result goes to [ipificationLiveData]. */
class CashOutViewModel2(val ipificationUseCase: ApiUseCase) : ViewModel() {
    val ipificationLiveData = MutableLiveData<Event2>()
}
