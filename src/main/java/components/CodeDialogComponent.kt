package components

/** The component of a notification popup (NotificationQueue.showDialog gives kind 5: a popup of the popup queue). */
class CodeDialogComponent(@JvmField val kind: Int)
