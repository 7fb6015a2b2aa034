package be.evvaria.meridianbet.core.usecase.model

/** Request for the next virtual event after the current one, of one subtype. */
data class GetNextEventValue(val currentEventId: Long, val subtype: String)
