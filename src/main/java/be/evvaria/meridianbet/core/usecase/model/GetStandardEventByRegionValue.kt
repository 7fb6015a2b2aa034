package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard events of a match time chosen in the single event dropdown. */
data class GetStandardEventByRegionValue(
    val time: Long,
    val marketTime: Long,
    val refresh: Boolean
)
