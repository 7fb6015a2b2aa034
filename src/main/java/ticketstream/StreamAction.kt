package ticketstream

/** The player's answer to the changes proposed for a ticket. */
sealed class StreamAction

/** The proposed changes were accepted. */
object AcceptedAction : StreamAction()

/** The proposed changes were declined. */
object DeclinedAction : StreamAction()
