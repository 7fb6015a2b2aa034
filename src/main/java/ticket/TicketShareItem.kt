package ticket

/** One item of the ticket share sheet. */
class TicketShareItem
