package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.LuckySixResultModel

/** Lucky six results to store. */
data class SaveLuckySixResultValue(val results: List<LuckySixResultModel>)
