package be.evvaria.meridianbet.core.usecase.model

/** Input of the pause update: the chosen pause period's id, which the server takes as the exclusion duration. */
data class UpdatePauseLimitValue(val exclusionDuration: String)
