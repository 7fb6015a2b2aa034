package be.evvaria.meridianbet.core.modelui

/** A racing result row. */
data class GalveBexResultsUI(val eventId: Long = 0L)
