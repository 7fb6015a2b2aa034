package be.evvaria.meridianbet.core.modelui

/** One account transaction of a report list. */
data class AccountTransferUI(val transactionId: String)
