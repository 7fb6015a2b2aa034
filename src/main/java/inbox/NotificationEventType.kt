package inbox

/** What the notifications inbox's buttons ask of it ([AuthDialog.handleEvent]). */
interface NotificationEventType

/** The inbox's second button: load the notifications again. */
object NotificationAction : NotificationEventType
