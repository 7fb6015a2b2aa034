package be.evvaria.meridianbet.core.modelui

/** A racing selection row. */
data class GalveBexSelectionsUI(val id: Long)
