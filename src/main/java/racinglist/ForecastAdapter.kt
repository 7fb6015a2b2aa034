package racinglist

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

/** The forecast page's runners: first, second, or "any" (the two in either order). */
class ForecastAdapter(onEvent: (SelectionsEvent) -> Unit) : SelectionsAdapter(listOf("1st", "2nd", "Any"), onEvent) {
    override fun isSelected(item: GalveBexSelectionsUI, column: Int): Boolean = when (column) {
        0 -> item.isForecastFirstSelected
        1 -> item.isForecastSecondSelected
        else -> item.isForecastAnySelected
    }
}
