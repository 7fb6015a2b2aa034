package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard-odds changes of the league of one event. */
data class FetchStandardByLeagueDeltaValue(val delayMillis: Long, val eventId: Long)
