package ticket

/** An event inside the ticket (bet slip) list. */
abstract class TicketEvent

/** A selection row of the ticket list was used; [item] is its selection. */
data class SelectionListEvent(val item: Any?) : TicketEvent()
