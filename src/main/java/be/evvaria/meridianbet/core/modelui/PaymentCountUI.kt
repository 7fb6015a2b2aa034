package be.evvaria.meridianbet.core.modelui

/** A row of the payment_count table: a payment id and whether it succeeded. */
data class PaymentCountUI(val id: String, val isSuccess: Boolean)
