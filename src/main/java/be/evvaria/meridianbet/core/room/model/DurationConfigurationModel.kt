package be.evvaria.meridianbet.core.room.model

/** One duration option (timeout or self-exclusion) of the limit configuration, stored as JSON. */
data class DurationConfigurationModel(val duration: String?)
