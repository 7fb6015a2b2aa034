package be.evvaria.meridianbet.core.usecase.model

/** Request for the selections of one event. */
data class GetSelectionsByEventIdValue(val eventId: Long)
