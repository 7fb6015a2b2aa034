package events

import app.results.AuthResult
import model.NotificationContent

/** A result that carries a notification to show (the inbox shows its first message in the bonus dialog). */
class NotificationEvent(@JvmField val content: NotificationContent) : AuthResult()
