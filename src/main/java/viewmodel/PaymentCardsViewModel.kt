package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.MainApi

/** Stored payment cards (AllSecure and Monri): deletion results go to their LiveData. */
class PaymentCardsViewModel(val api: MainApi) : ViewModel() {
    val deleteAllSecureCardsResult = MutableLiveData<Any?>()
    val deleteMonriCardResult = MutableLiveData<Any?>()
}
