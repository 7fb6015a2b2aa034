package be.evvaria.meridianbet.core.modelui

/** The stake shown on the bet slip, with its error and changed flags. */
data class StakeUIModel(val stake: Double?, val hasError: Boolean = false, val isChanged: Boolean = false)
