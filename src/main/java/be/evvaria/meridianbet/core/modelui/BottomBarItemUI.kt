package be.evvaria.meridianbet.core.modelui

/** One item of the bottom navigation bar; [type] "CASINO_GAME" items open [casinoGameId]. */
data class BottomBarItemUI(
    val id: Int,
    val itemId: String,
    val index: Int,
    val type: String,
    val casinoGameId: Int? = null
)
