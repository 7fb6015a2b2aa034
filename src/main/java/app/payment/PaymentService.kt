package app.payment

import app.account.buildPaymentStatus
import app.data.flows.LifetimeProfitState
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.usecase.model.GeneratePaymentMessageValue
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Success
import sports.active.PaymentStatusSource

/**
 * Follows the payment under way (the one a deposit started and that waits for its provider: a page
 * the player pays on, a card form): each step reads its state, and once it ended its message goes
 * to the wallet state's payment status ([LifetimeProfitState.paymentStatusFlow]).
 */
class PaymentService(private val statusSource: PaymentStatusSource, private val walletState: LifetimeProfitState) {

    /** The payment under way; null when none is. */
    @Volatile
    @JvmField
    var activePaymentId: String? = null

    /**
     * One step of the payment under way: reads its state; while it is pending (or can't be read)
     * gives null, once it ended gives its message (also sent to the wallet state) and the payment
     * is no longer under way.
     */
    suspend fun processPaymentStep(): PaymentStatusUI? {
        val paymentId = activePaymentId ?: return null
        val result = statusSource.fetchPaymentStatus(paymentId)
        val payment = (result as? Success)?.data?.asJsonObject ?: return null
        val state = payment.get("status")?.asString
        if (state == null || state == "PENDING") return null
        if (activePaymentId == paymentId) activePaymentId = null
        fun text(name: String) = payment.get(name)?.takeIf { !it.isJsonNull }?.asString
        val status = buildPaymentStatus(
            GeneratePaymentMessageValue(
                paymentId,
                payment.get("amount")?.asDouble ?: 0.0,
                CurrencyModel(0, text("currency")),
                text("paymentType"),
                state != "SUCCESS",
                errorCode = text("errorCode"),
                errorMessage = text("errorMessage"),
            )
        )
        @Suppress("UNCHECKED_CAST")
        (walletState.paymentStatusFlow as MutableStateFlow<Any?>).value = Success(status, 2)
        return status
    }
}
