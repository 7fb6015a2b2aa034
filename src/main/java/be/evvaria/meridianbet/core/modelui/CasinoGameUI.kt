package be.evvaria.meridianbet.core.modelui

/** A casino game as the game lists show it; visibleKey is its key in the list. */
data class CasinoGameUI(val visibleKey: String)
