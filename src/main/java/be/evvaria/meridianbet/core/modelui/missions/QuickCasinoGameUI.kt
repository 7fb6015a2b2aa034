package be.evvaria.meridianbet.core.modelui.missions

/** A casino game of the quick-launch strip: its id, name and image. */
data class QuickCasinoGameUI(val id: Long, val gameName: String?, val imageUrl: String?) : QuickCasinoGame()
