package be.evvaria.meridianbet.core.modelui

/** One casino transfer of a report list. */
data class CasinoTransferUI(val transactionId: String)
