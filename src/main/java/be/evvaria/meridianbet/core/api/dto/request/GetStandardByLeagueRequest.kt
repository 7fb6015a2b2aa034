package be.evvaria.meridianbet.core.api.dto.request

/** Request for the standard offer of one league. */
data class GetStandardByLeagueRequest(val sportId: Long, val regionId: Long, val leagueId: Long, val includeTopLeagues: Boolean)
