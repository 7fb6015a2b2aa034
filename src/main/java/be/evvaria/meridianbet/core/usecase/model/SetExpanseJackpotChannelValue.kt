package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

/** The full list of Expanse jackpots to put on the jackpot channel. */
data class SetExpanseJackpotChannelValue(val jackpots: List<ExpanseJackpotUI>)
