package model

/** A row of games reached its end: the id of the row's first game. */
data class GameSelected(val gameId: Int)
