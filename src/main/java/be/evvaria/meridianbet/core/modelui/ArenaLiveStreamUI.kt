package be.evvaria.meridianbet.core.modelui

/** Arena live stream of an event: the player url, or null when the event has none. */
data class ArenaLiveStreamUI(val eventId: Long = -1L, val url: String? = null)
