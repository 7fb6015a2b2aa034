/*
 * Sends one cash-out request for the given account, amount and payment method through the view
 * model's sessionManager, and posts the result to ticketResult through LiveDataUtils.postResult.
 */
package app.viewmodel2

import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue

class RequestCashOutCoroutine(
    val viewModel: TicketViewModel2,
    val accountId: String,
    val amount: Double,
    val paymentMethod: String
) {

    suspend fun run() {
        LiveDataUtils.postResult(
            viewModel.sessionManager.requestCashOut(
                RequestCashOutValue(accountId, amount,
                    paymentMethod)
            ), viewModel.ticketResult)
    }
}
