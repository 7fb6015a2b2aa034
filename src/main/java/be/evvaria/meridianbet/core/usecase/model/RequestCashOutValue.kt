package be.evvaria.meridianbet.core.usecase.model

/**
 * A cash-out request (RequestCashOutCoroutine): the ticket, the amount shown to the player and which
 * change of that amount the player accepts (the cash-out form's "UP_TO_10_PERCENTS", "ALL_CHANGES",
 * "JUST_BIGGER").
 */
data class RequestCashOutValue(val ticketId: String?, val amount: Double, val changeType: String?)
