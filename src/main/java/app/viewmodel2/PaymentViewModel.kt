/*
 * ViewModel turning each inputLiveData value into a LiveData through ActionFunction.
 */
package app.viewmodel2

import app.ui.ActionFunction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lifecycle.Transformations
import androidx.lifecycle.ViewModel
import payments.PaymentRepository
import session.UserSession

class PaymentViewModel(
    val paymentRepository: PaymentRepository,
    val userSession: UserSession,
) : ViewModel() {
    val inputLiveData  = MutableLiveData<Any>()
    /**
     * switchMap drops the previous inner LiveData when a new input arrives, so resultLiveData
     * follows only the latest input's source.
     */
    val resultLiveData: LiveData<Any> = Transformations.switchMap(inputLiveData, ActionFunction(this, 12) as (Any) -> LiveData<Any>)
}
