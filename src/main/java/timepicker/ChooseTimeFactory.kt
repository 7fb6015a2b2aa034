package timepicker

import be.evvaria.meridianbet.core.modelui.ChooseTimeUI

/** Builds the time-picker entry for a whole hour of the day. */
object ChooseTimeFactory {
    fun create(hour: Int): ChooseTimeUI = ChooseTimeUI("$hour.00")
}
