package be.evvaria.meridianbet.core.modelui

/** A card saved with Monri. */
data class MonriCardUI(val panToken: String, val name: String)
