package be.evvaria.meridianbet.core.usecase.model

/** A withdrawal request: the method, the amount and, for a bank transfer, the bank account paid to. */
data class WithdrawValue(val paymentMethodId: String, val amount: Double, val bankAccountId: Long? = null)
