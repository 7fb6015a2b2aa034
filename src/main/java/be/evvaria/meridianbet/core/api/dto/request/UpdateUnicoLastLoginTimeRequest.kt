package be.evvaria.meridianbet.core.api.dto.request

/** Body of the Unico last-login-time update. */
data class UpdateUnicoLastLoginTimeRequest(val lastLoginTime: Long)
