package be.evvaria.meridianbet.core.room.model

/** One pause duration option of the limit configuration, stored as JSON inside limit_configuration. */
data class PauseDurationConfigurationModel(val duration: String?)
