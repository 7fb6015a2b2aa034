package be.evvaria.meridianbet.core.usecase.model

/** Request for a sport's standard (pre-match) events, with the time filter chosen on the sport screen. */
data class GetStandardEventValue(
    val sportId: Long,
    val timeFilterEnabled: Boolean,
    val timeFilter: String?
)
