package be.evvaria.meridianbet.core.modelui

/** A loading placeholder row of the match details list. */
data class SelectionGroupPlaceholderUI(override val uuid: String) : MatchDetailsUI()
