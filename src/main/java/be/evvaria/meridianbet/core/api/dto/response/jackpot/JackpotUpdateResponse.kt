package be.evvaria.meridianbet.core.api.dto.response.jackpot

/** JACKPOT_UPDATE message of the jackpot feed socket. */
data class JackpotUpdateResponse(val type: String? = null, val data: Any? = null)
