package be.evvaria.meridianbet.core.room.model

/** One balance limit type of the limit configuration, stored as JSON inside limit_configuration. */
data class BalanceLimitsModel(val type: String?)
