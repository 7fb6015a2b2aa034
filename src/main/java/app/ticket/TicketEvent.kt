package app.ticket

/** What a ticket view (TicketExpandedView) reports to My Bets. */
abstract class TicketEvent

/** The player picked the ticket [ticketId] in the view. */
class TicketSelected(@JvmField val ticketId: String) : TicketEvent()

/** Asks My Bets to open the ticket [ticketId]. */
class TicketIdEvent(@JvmField val ticketId: String) : TicketEvent()

/** A ticket action failed with [message]. */
class TicketErrorEvent(@JvmField val message: String?) : TicketEvent()
