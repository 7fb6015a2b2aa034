package be.evvaria.meridianbet.core.modelui

/** A top league entry of the top sports list. */
data class TopLeagueSport(val name: String, val leagueId: Long = 0, val regionId: Long = 0, val sportId: Long = 0) : TopSportsUI
