package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import state.Event2

/** Confirms a phone number's validation code (LiveDataBuilder case 14); the result goes to [confirmCodeLiveData]. */
class LeftMenuViewModel2(val accountUseCase: ApiUseCase) : ViewModel() {
    val confirmCodeLiveData = MutableLiveData<Event2>()
}
