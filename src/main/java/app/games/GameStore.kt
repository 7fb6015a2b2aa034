package app.games

import be.evvaria.meridianbet.core.usecase.model.SaveGameValue

/** Stores the games of an event. */
interface GameStore {
    suspend fun saveGames(value: SaveGameValue): Any?
}
