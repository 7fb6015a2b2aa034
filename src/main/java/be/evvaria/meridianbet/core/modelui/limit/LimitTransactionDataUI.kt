package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.room.model.CurrentLimitModel

/** One transaction limit as the limits screen shows it; [currentValue] is what the player has set. */
data class LimitTransactionDataUI(val name: String, var currentValue: CurrentLimitModel?)
