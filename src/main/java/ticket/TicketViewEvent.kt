package ticket

/** An event the ticket view sends to the screen that shows it. */
abstract class TicketViewEvent

/** The ticket view asks to be collapsed. */
object CloseEvent : TicketViewEvent()

/** A selection of the ticket was picked; [item] is the selection. */
data class SelectionListItem(val item: Any?) : TicketViewEvent()
