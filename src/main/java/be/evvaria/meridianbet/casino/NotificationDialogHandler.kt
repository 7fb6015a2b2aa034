package be.evvaria.meridianbet.casino

import be.evvaria.meridianbet.core.modelui.NotificationsUI

/** The queue of popup notifications the casino shows one after the other; [show] shows one. */
class NotificationDialogHandler(private val show: (NotificationsUI) -> Unit) {
    private val queue = ArrayDeque<NotificationsUI>()
    var onActionCallback: ((Any?) -> Unit)? = null
    var hidden = false
        private set

    fun addNotification(notification: NotificationsUI) {
        val first = queue.isEmpty()
        queue.addLast(notification)
        if (first && !hidden) show(notification)
    }

    fun showNextNotification() {
        queue.removeFirstOrNull()
        if (!hidden) queue.firstOrNull()?.let(show)
    }

    fun hideNotifications() {
        hidden = true
        queue.clear()
    }

    fun onNotificationDismissed() = showNextNotification()
}
