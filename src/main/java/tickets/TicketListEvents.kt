package tickets

import be.evvaria.meridianbet.core.modelui.TicketUI

/** A fast-code ticket was submitted with [code]. */
data class OnFastCodeSubmitted(val code: String)

/** A ticket row was clicked. */
data class OnTicketClicked(val ticket: TicketUI)

/** A ticket was picked by its id. */
data class OnTicketIdSelected(val ticketId: String)
