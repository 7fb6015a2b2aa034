package be.evvaria.meridianbet.core.modelui

/** The header of one Lucky Six draw's result. */
data class LuckySixResultHeader(val eventId: String, val drawId: String, val startTime: Long)
