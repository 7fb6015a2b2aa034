package be.evvaria.meridianbet.core.modelui

/** The drawn numbers of one Lucky Six draw with its bonus balls. */
data class LuckySixResultGroupUI(val eventId: String, val numbers: List<String>, val bigBonus: Int, val smallBonus: Int)
