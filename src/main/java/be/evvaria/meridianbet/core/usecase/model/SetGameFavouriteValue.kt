package be.evvaria.meridianbet.core.usecase.model

/** Marks a game of a region as favourite or not. */
data class SetGameFavouriteValue(val regionId: Long, val favourite: Boolean, val gameId: Long)
