package usecases

/** Use case over the player's casino games that the favourites view model is given. */
open class CasinoGamesUseCase
