package be.evvaria.meridianbet.core.modelui

/** A casino game tile of the home screen. */
data class HomeCasinoGameUI(val id: Long, val name: String)
