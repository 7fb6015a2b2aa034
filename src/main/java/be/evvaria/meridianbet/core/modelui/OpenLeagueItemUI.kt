package be.evvaria.meridianbet.core.modelui

/** A league to open (from the left menu or the top sports). */
data class OpenLeagueItemUI(val leagueId: Long, val regionId: Long, val sportId: Long)
