package be.evvaria.meridianbet.core.modelui

/** A casino game provider (studio): its id and name. */
data class CasinoProviderUI(val id: Int = 0, val name: String = "")
