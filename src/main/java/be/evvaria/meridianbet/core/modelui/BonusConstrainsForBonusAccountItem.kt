package be.evvaria.meridianbet.core.modelui

/** A constraint row of a bonus account. */
data class BonusConstrainsForBonusAccountItem(val name: String, val value: String)
