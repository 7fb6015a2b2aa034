package ticketstream

/** What the live stream of a ticket under change review reports. */
sealed class StreamEvent

/** The change-review stream was closed by the server. */
object StreamClosed : StreamEvent()
