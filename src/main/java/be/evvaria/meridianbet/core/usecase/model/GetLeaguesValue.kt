package be.evvaria.meridianbet.core.usecase.model

/** Request for several leagues by id. */
data class GetLeaguesValue(val leagueIds: List<Long>)
