package be.evvaria.meridianbet.core.api.dto.request

/** Request body that pauses the account: the pause period's code (exclusionDuration). */
data class UpdatePauseLimitRequest(val exclusionDuration: String)
