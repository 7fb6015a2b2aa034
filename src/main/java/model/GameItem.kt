package model

import be.evvaria.meridianbet.core.modelui.CasinoGameUI

/** A lobby game as the game rows show it: the casino's game (the same one app.casino.GameItem names). */
typealias GameItem = CasinoGameUI
