package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard (pre-match) regions of a sport. */
data class GetStandardRegionsValue(val sportId: Long)
