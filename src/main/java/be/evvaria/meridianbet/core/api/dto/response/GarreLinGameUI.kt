package be.evvaria.meridianbet.core.api.dto.response

/** A lottery game offered in a notification. */
data class GarreLinGameUI(val id: Long, val name: String? = null)
