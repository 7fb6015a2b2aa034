package be.evvaria.meridianbet.core.modelui

/** A card saved with Viva. */
data class VivaNativeCardUI(val id: String, val name: String)
