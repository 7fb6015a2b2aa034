package be.evvaria.meridianbet.core.modelui

/** The empty first row of the match details list. */
data class FakeFirstItem(override val uuid: String) : MatchDetailsUI()
