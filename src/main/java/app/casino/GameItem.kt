package app.casino

/** A game as the game modal shows it. */
typealias GameItem = be.evvaria.meridianbet.core.modelui.CasinoGameUI
