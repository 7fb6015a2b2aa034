package be.evvaria.meridianbet.core.api.dto.response.limit

/** Daily availability of a limit: its type and, for a specific time frame, the from/to minute of the day. */
data class SetAvailabilityDailyLimitPeriodRequest(
    val active: Boolean,
    val type: String,
    val fromTime: Long?,
    val toTime: Long?
)
