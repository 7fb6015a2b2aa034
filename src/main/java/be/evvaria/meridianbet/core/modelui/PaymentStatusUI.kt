package be.evvaria.meridianbet.core.modelui

/** Outcome message of a payment, shown to the player. */
data class PaymentStatusUI(val message: String, val isError: Boolean, val paymentType: String?)
