package be.evvaria.meridianbet.core.api.dto.request

/** Request for one event by id; firstTimeFetch marks the first poll. */
data class GetEventByIdRequest(val eventId: Long, var firstTimeFetch: Boolean)
