package be.evvaria.meridianbet.core.usecase.model

/** Request for the regions of one sport. */
data class GetRegionsBySportValue(val sportId: Long)
