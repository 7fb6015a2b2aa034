package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import state.Event2

/** Self-deactivation of the account (LiveDataBuilder case 12); the result goes to [selfDeactivateLiveData]. */
class BetListViewModel2(val accountUseCase: ApiUseCase) : ViewModel() {
    val selfDeactivateLiveData = MutableLiveData<Event2>()
}
