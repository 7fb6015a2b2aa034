package be.evvaria.meridianbet.core.modelui

/** A lottery game. */
data class JalsaNoUI(val id: Long, val name: String, val casinoProviderId: Long? = null, val casinoPageId: Long? = null)
