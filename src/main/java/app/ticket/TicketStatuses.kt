package app.ticket

/** Ticket statuses the app tells apart; a ticket in [activeStatuses] is still open and its report is polled. */
object TicketStatuses {
    val activeStatuses = listOf("ACTIVE")
}
