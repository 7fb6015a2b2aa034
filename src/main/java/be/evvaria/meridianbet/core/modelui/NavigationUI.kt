package be.evvaria.meridianbet.core.modelui

/** An entry of a navigation menu. */
data class NavigationUI(val uuid: String, val name: String) {
    fun eq(other: NavigationUI): Boolean = this == other
}
