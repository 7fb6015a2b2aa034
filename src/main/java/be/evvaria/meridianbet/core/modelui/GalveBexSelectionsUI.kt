package be.evvaria.meridianbet.core.modelui

/**
 * A runner of a virtual race on the forecast or tricast page: its number [id], [name] and win
 * [odds], and which places it is picked for (first, second, third, or "any" of them: a combination).
 */
data class GalveBexSelectionsUI(
    val id: Long,
    val name: String = "",
    val odds: Double = 0.0,
    val isForecastAnySelected: Boolean = false,
    val isForecastFirstSelected: Boolean = false,
    val isForecastSecondSelected: Boolean = false,
    val isTricastAnySelected: Boolean = false,
    val isTricastFirstSelected: Boolean = false,
    val isTricastSecondSelected: Boolean = false,
    val isTricastThirdSelected: Boolean = false,
)
