package be.evvaria.meridianbet.core.usecase.model

/** Request for one region of an event's sport. */
data class GetRegionValue(val eventId: Long, val regionId: Long)
