package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import state.Event2

/** Phone number check by ipification (LiveDataBuilder case 2); the result goes to [ipificationLiveData]. */
class CashOutViewModel2(val ipificationUseCase: ApiUseCase) : ViewModel() {
    val ipificationLiveData = MutableLiveData<Event2>()

    /** Checks [phone] from [activity] (the SDK needs it); the result goes to [ipificationLiveData]. */
    fun startIpification(activity: androidx.fragment.app.FragmentActivity, phone: String) {
        viewModelScope.launch { LiveDataBuilder(2, this@CashOutViewModel2, activity, null, phone).invoke(this) }
    }
}
