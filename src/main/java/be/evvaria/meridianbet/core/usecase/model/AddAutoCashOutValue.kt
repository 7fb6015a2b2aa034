package be.evvaria.meridianbet.core.usecase.model

/** An automatic cash-out to set: the ticket and the amount at which it cashes out. */
data class AddAutoCashOutValue(val ticketId: String, val amount: Double)
