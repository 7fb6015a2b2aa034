package be.evvaria.meridianbet.core.usecase.model

/** Request for the live events of one sport (optionally one region). */
data class GetLiveEventsBySportValue(val sportId: Long, val regionId: Long? = null)
