package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import state.Event2

/** liveData body of [PaymentViewModel2]'s search (kind 0) and query (kind 1) results: the payment methods matching [query]. */
class PaymentMethodsLiveDataEmitter(
    private val viewModel: PaymentViewModel2,
    private val query: String,
    continuation: Any?,
    private val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(Event2(viewModel.paymentRepository.searchPaymentMethods(query)))
    }
}

/** liveData body of [PaymentViewModel2]'s wallet results: the account (kind 0) or the signed-in player's account again (kind 1). */
class WalletLiveDataEmitter(
    private val viewModel: PaymentViewModel2,
    private val unit: Unit,
    continuation: Any?,
    private val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(Event2(if (kind == 0) viewModel.accountUseCase.update() else viewModel.authUseCase.refreshAccount()))
    }
}

/** liveData body of [PaymentViewModel2]'s payment method lists (kind 0 and 1 load the same list). */
class PaymentMethodsLiveDataContinuation(
    private val viewModel: PaymentViewModel2,
    continuation: Any?,
    private val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(Event2(viewModel.paymentRepository.execute()))
    }
}
