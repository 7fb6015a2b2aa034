package app.notifications

import be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI

/** A lottery game of a notification tapped (DispatchingClickListener 6). */
data class GarreLinSelected(val game: GarreLinGameUI)

/** A notification accepted (DispatchingClickListener 7): its id, bulk id, the action and the notification's status and type. */
data class NotificationAccepted(
    val id: String,
    val bulkId: String?,
    val actionType: Int,
    val action: String,
    val status: String?,
    val type: String?
)

/** Remembers the notification accepted last. */
class NotificationActions {
    @JvmField var acceptedNotificationId: String? = null
}

/** One notification row and where its events go. */
class NotificationSource(@JvmField val notification: NotificationsUI, @JvmField val onNotificationEvent: (Any) -> Unit)
