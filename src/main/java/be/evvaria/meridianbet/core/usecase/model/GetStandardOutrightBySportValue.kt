package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard outrights of a sport. */
data class GetStandardOutrightBySportValue(val sportId: Long)
