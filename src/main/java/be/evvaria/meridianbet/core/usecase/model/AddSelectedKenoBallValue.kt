package be.evvaria.meridianbet.core.usecase.model

/** A Keno ball tapped: its number and the most balls the game takes. */
data class AddSelectedKenoBallValue(val selectedNumber: Int, val maxSelectedBalls: Int)
