package be.evvaria.meridianbet.core.usecase.model

/** Request for the games of one outright event. */
data class GetGamesByOutrightValue(val outrightId: Long)
