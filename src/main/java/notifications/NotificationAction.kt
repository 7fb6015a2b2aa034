package notifications

import be.evvaria.meridianbet.core.modelui.NotificationsUI

/** What a popup notification asks of the screen that shows it. */
sealed class NotificationAction

data class SubmitForm(val notificationId: String, val actionId: String, val comment: String?, val accepted: Boolean, val extra: String?) : NotificationAction()
data class SubmitBonus(val notificationId: String, val actionId: String, val bonusCode: String?, val comment: String?, val option: String?, val value: String?) : NotificationAction()
data class OpenCasinoCategory(val categoryId: Int) : NotificationAction()
data class OpenUrl(val url: String) : NotificationAction()
data class Confirm(val notificationId: String, val actionId: String, val comment: String?) : NotificationAction()
data class MarkSeen(val notification: NotificationsUI) : NotificationAction()
