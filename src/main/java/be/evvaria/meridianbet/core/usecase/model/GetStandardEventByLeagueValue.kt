package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard events of one league of a sport. */
data class GetStandardEventByLeagueValue(val sportId: Long, val leagueId: Long)
