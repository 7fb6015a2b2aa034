package be.evvaria.meridianbet.core.usecase.model

/** Request for the BraraTro (head-to-head) events of one league. */
data class FetchBraratroByLeagueValue(val eventId: Long, val leagueId: Long)
