package be.evvaria.meridianbet.core.api.dto.request

/** Request for the offer of one sport; [timeFilter] the hours ahead the events start within ("ALL" or none: no limit). */
data class GetSportRequest(val sportId: Any?, val isLive: Any?, val query: Any?, val enabled: Boolean, val timeFilter: String? = null)
