package be.evvaria.meridianbet.core.modelui

/** A casino category tile of the home screen. */
data class HomeCasinoCategoryUI(val id: Long, val name: String, val parentType: Int = 0, val casinoPageId: Int? = null)
