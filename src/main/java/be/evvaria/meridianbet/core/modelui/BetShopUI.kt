package be.evvaria.meridianbet.core.modelui

/** A bet shop. */
data class BetShopUI(val betShopId: Long, val name: String)
