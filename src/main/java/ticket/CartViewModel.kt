package ticket

/** State of the ticket (bet slip) list; [host] is the view the list reports to. */
class CartViewModel(@JvmField val host: Host) {
    /** The view that receives the ticket list's events through [onEvent]. */
    class Host {
        @JvmField var onEvent: ((TicketViewEvent) -> Unit)? = null
    }
}
