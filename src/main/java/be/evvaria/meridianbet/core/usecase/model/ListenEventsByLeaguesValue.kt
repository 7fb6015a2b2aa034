package be.evvaria.meridianbet.core.usecase.model

/** Request to observe the events of the given leagues of a sport. */
data class ListenEventsByLeaguesValue(val sportId: Long, val leagues: List<Long>)
