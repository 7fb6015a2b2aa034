package be.evvaria.meridianbet.core.usecase.model

/** Submits the current ticket. */
data class SubmitTicketValue(val type: Any?, val isLive: Boolean, val isAutoAccept: Boolean, val isTemporary: Boolean)
