package be.evvaria.meridianbet.core.usecase.model

/** Adds game [gameId] of provider [partnerId] to the player's favourite casino games. */
data class AddCasinoGameToFavouritesValue(val gameId: Int, val partnerId: Int)

/** Reads up to [limit] of the player's favourite casino games as they are kept. */
data class GetFavouritesCasinoGamesValue(val limit: Int)

/** Loads up to [limit] of the player's favourite casino games from the server and keeps them. */
data class FetchFavouritesCasinoGamesValue(val limit: Int)
