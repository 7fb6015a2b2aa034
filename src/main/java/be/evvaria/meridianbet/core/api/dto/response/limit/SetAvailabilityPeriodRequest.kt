package be.evvaria.meridianbet.core.api.dto.response.limit

/** Request body that sets the availability period of the personal limit [limitId]. */
data class SetAvailabilityPeriodRequest(
    val limitId: String,
    val dailyLimitPeriod: SetAvailabilityDailyLimitPeriodRequest
)
