package be.evvaria.meridianbet.core.api.dto.request

/** Request body that sets the session-duration limit. */
data class SetSessionDurationRequest(val sessionDuration: String)
