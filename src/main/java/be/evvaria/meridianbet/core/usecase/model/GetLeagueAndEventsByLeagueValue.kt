package be.evvaria.meridianbet.core.usecase.model

/** Request for a league and its events; [topLeagues] asks for the top-leagues listing. */
data class GetLeagueAndEventsByLeagueValue(val sportId: Long, val regionId: Long, val leagueId: Long, val topLeagues: Boolean)
