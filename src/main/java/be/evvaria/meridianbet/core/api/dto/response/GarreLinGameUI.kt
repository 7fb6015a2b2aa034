package be.evvaria.meridianbet.core.api.dto.response

/** A lottery game offered in a notification: its name and its picture. */
data class GarreLinGameUI(val id: Long, val gameName: String? = null, val imageUrl: String? = null) : GarreLinGame
