package be.evvaria.meridianbet.core.modelui.limit

/** An availability period of a limit, per day of week. */
data class LimitAvailabilityPeriodUI(val dayOfWeek: Int, val from: String, val to: String)
