/*
 * Turns a switchMap input into a new coroutine-backed LiveData for PaymentViewModel2, choosing the
 * emitter block by route. Routes 0 and 1 expect a String and routes 2 and 3 a Unit. Routes 4 and
 * above ignore the input.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataFactory(
    val viewModel: PaymentViewModel2,
    val route: Int
) : (Any?) -> LiveData<Any?> {
    override fun invoke(param: Any?): LiveData<Any?> {
        return when (route) {
            // An argument of any other type throws ClassCastException at this cast.
            0 -> liveData(block = PaymentMethodsLiveDataEmitter(viewModel, param as String, null, 0))
            1 -> liveData(block = PaymentMethodsLiveDataEmitter(viewModel, param as String, null, 1))
            2 -> liveData(block = WalletLiveDataEmitter(viewModel, param as Unit, null, 1))
            3 -> liveData(block = WalletLiveDataEmitter(viewModel, param as Unit, null, 0))
            4 -> liveData(block = PaymentMethodsLiveDataContinuation(viewModel, null, 0))
            else -> liveData(block = PaymentMethodsLiveDataContinuation(viewModel, null, 1))
        }
    }
}
