package be.evvaria.meridianbet.core.usecase.model

/** Request for one league of a region and sport. */
data class GetLeagueValue(val leagueId: Long, val regionId: Long, val sportId: Long)
