package be.evvaria.meridianbet.core.modelui.missions

/** An item of the quick-launch casino strip. */
abstract class QuickCasinoGame
