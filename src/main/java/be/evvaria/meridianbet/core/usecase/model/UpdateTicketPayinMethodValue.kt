package be.evvaria.meridianbet.core.usecase.model

/** New pay-in amount of the ticket. */
data class UpdateTicketPayinMethodValue(val amount: Double)
