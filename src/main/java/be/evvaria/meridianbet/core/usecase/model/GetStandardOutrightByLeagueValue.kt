package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard outrights of a league (one outright and market where their ids are above 0). */
data class GetStandardOutrightByLeagueValue(val leagueId: Long, val marketId: Long, val outrightId: Long)
