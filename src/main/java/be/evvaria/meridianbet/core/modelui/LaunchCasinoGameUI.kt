package be.evvaria.meridianbet.core.modelui

/** A launched casino game: the URL the game activity opens, or the page it shows. */
data class LaunchCasinoGameUI(val url: String? = null, val html: String? = null)
