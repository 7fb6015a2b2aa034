package be.evvaria.meridianbet.core.modelui

/** A Lucky Six draw result row. */
data class LuckySixResultUI(val id: Long, val balls: List<Int>) {
    fun eq(other: LuckySixResultUI): Boolean = this == other
}
