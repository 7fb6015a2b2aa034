package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import state.Event2

/** Phone numbers of a payment method (LiveDataBuilder case 10); the result goes to [phoneNumbersLiveData]. */
class PaymentViewModel3(val paymentUseCase: ApiUseCase) : ViewModel() {
    val phoneNumbersLiveData = MutableLiveData<Event2>()
}
