package be.evvaria.meridianbet.core.modelui

/** The empty space row at the end of the match details list. */
data class EmptyBottomViewUI(override val uuid: String) : MatchDetailsUI()
