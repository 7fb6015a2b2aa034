package be.evvaria.meridianbet.core.usecase.model

/** The ticket whose cash-out value repository.CashOutRepository.refreshCashOut reloads. */
data class RefreshCashOutValue(val ticketId: String)
