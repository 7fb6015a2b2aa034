package be.evvaria.meridianbet.core.modelui

/** A notification of the player: its id, status (NEW, PENDING, SEEN...) and the tab it is listed under; a GarreLin notification also lists its games. */
data class NotificationsUI(val id: String, val status: String?, val typeUITab: String? = null, val garreLinGames: List<Any>? = null)
