package be.evvaria.meridianbet.core.modelui

/** A region of a sport with its icon name and event count. */
data class RegionUI(val id: Long, val name: String, val sportId: Long, val iconName: String?, val eventCount: Int = 0)
