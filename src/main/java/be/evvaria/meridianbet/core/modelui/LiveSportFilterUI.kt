package be.evvaria.meridianbet.core.modelui

/** A sort option of the live sport filter: type is the tab, direction 1 up, 2 down. */
data class LiveSportFilterUI(val id: Int, val type: Int, val name: String, val direction: Int)
