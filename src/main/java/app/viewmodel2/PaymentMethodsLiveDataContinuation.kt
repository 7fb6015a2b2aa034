/*
 * Exposes the payment methods of the session and of the wallet as LiveData, both requested with
 * the same pendingRequests.
 */
package app.viewmodel2

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue

fun PaymentViewModel2.getPaymentMethodsFromSession() = liveData {
    // emitSource mirrors the converted flow for as long as the LiveData is observed.
    emitSource(MappedFlow(sessionRepository.getPaymentMethods(GetPaymentsMethodValue(pendingRequests)), 21).asLiveData())
}

fun PaymentViewModel2.getPaymentMethodsFromWallet() = liveData {
    emitSource(MappedFlow(walletRepository.getPaymentMethods(GetPaymentsMethodValue(pendingRequests)), 22).asLiveData())
}
