package be.evvaria.meridianbet.core.modelui

/** A league entry of a navigation list, with the region and sport it belongs to. */
data class NavigationItemUI(val leagueId: Long, val regionId: Long, val sportId: Long, val name: String = "")
