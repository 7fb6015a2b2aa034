package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse

/** One jackpot update from the feed socket to apply to the jackpot channel. */
data class UpdateExpanseJackpotChannelValue(val update: JackpotUpdateResponse)
