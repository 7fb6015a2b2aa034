package be.evvaria.meridianbet.core.modelui

/** An event row of a league list; a click opens event id. */
data class LeagueEventUI(override val uuid: String, val id: Long, val name: String) : EventUI()
