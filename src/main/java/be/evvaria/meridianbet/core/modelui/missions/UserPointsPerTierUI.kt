package be.evvaria.meridianbet.core.modelui.missions

/** The player's points in the current loyalty tier; the casino header shows it as text. */
data class UserPointsPerTierUI(val points: Int = 0) {
    override fun toString(): String = points.toString()
}
