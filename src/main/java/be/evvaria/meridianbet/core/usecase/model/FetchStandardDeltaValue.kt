package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard-odds changes of one event. */
data class FetchStandardDeltaValue(val eventId: Long)
