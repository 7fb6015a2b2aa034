package be.evvaria.meridianbet.core.room.model

/** A casino page (a tab of the casino screen) by its id. */
data class CasinoPageModel(val casinoPageId: Long)
