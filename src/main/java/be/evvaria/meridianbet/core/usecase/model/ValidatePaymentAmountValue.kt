package be.evvaria.meridianbet.core.usecase.model

/** An amount to check against a payment method's limits before paying. */
data class ValidatePaymentAmountValue(val method: String, val amount: Double, val enabled: Boolean)
