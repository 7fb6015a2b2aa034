package app.tickets

/** What a row of the ticket history asks for. */
sealed class LimitEvent

/** Open the details of ticket [ticketId]. */
class OpenTicketEvent(@JvmField val ticketId: String) : LimitEvent()
