package be.evvaria.meridianbet.core.modelui

/** Bet radar stream of an event: the player url, or null when the event has none. */
data class BetRadarStreamUI(val eventId: Long = -1L, val url: String? = null)
