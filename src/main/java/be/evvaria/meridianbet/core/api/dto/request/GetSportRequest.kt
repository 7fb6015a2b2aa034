package be.evvaria.meridianbet.core.api.dto.request

/** Request for the offer of one sport. */
data class GetSportRequest(val sportId: Any?, val isLive: Any?, val query: Any?, val enabled: Boolean)
