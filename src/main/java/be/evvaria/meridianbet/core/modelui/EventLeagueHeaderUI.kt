package be.evvaria.meridianbet.core.modelui

/** A league header row of an events list. */
data class EventLeagueHeaderUI(override val uuid: String, val leagueId: Long, val name: String, val sportId: Long = 0L, var favoriteLeague: Boolean = false) : EventUI()
