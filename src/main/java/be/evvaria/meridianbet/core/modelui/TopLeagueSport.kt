package be.evvaria.meridianbet.core.modelui

/** A top league entry of the top sports list. */
data class TopLeagueSport(val name: String) : TopSportsUI
