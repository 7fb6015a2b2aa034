package racinglist

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

/** The tricast page's runners: first, second, third, or "any" (the three in any order). */
class TricastAdapter(onEvent: (SelectionsEvent) -> Unit) : SelectionsAdapter(listOf("1st", "2nd", "3rd", "Any"), onEvent) {
    override fun isSelected(item: GalveBexSelectionsUI, column: Int): Boolean = when (column) {
        0 -> item.isTricastFirstSelected
        1 -> item.isTricastSecondSelected
        2 -> item.isTricastThirdSelected
        else -> item.isTricastAnySelected
    }
}
