package app.data

import be.evvaria.meridianbet.core.room.model.CasinoGameModel

/** A casino_games row as BatchWriter names it. */
typealias Batch = CasinoGameModel
