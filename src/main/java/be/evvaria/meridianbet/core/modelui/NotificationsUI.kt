package be.evvaria.meridianbet.core.modelui

/** A notification of the player: its id, status (NEW, PENDING, SEEN...) and the tab it is listed under. */
data class NotificationsUI(val id: String, val status: String?, val typeUITab: String? = null)
