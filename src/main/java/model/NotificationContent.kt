package model

/** A notification's type and its messages, as a result brings it. */
class NotificationContent(val type: String?, val messages: ArrayList<String>?)
