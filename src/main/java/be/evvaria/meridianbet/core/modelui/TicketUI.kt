package be.evvaria.meridianbet.core.modelui

/** A bet ticket as the screens show it: its id, the code of a temporary (not yet paid) ticket, and its status. */
data class TicketUI(
    val ticketId: String,
    val temporaryTicketCode: String? = null,
    val isTemporary: Boolean = false,
    val status: String? = null,
    val payin: Double? = null
) {
    /** The ticket's bet rows, where a screen has them (the cash-out form asks for them); none by default. */
    var ticketItems: List<TicketItemUI>? = null
}
