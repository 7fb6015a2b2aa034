package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/** Loads the player's payment transactions with a status into [PaymentViewModel2.eventState] (kind 10, the only one). */
class ViewModelCoroutine(
    private val viewModel: PaymentViewModel2,
    private val filterStatus: String,
    private val fields: String,
    private val kind: Int
) {
    suspend fun run(scope: CoroutineScope) {
        LiveDataUtils.postResult(viewModel.paymentRepository.loadTransactions(filterStatus, fields), viewModel.eventState)
    }
}
