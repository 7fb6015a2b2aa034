package be.evvaria.meridianbet.core.modelui.limit

/** One limit the set-limit intro offers ([type], e.g. DEPOSIT) and the time periods it can be set for. */
data class SetLimitItemUI(val type: String, val timePeriod: List<LimitTimePeriodUI>?)

/** A time period a limit can be set for, by its id (e.g. DAILY). */
data class LimitTimePeriodUI(val timePeriod: String)
