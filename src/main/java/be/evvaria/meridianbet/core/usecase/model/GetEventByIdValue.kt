package be.evvaria.meridianbet.core.usecase.model

/** Request for one event by id. */
data class GetEventByIdValue(val eventId: Long)
