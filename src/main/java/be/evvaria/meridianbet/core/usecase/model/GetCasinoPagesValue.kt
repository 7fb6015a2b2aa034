package be.evvaria.meridianbet.core.usecase.model

/** Request for the casino pages of one navigation. */
data class GetCasinoPagesValue(val navigationId: Long)
