package be.evvaria.meridianbet.core.modelui

/** A combination row of the bet slip. */
data class BetSlipCombinationsUI(val combinations: String)
