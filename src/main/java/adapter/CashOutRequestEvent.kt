package adapter

import be.evvaria.meridianbet.core.modelui.TicketUI
import oh.BaseEvent

/** The user asked to cash out [ticket] (the ticket details dialog's cash-out button). */
class CashOutRequestEvent(val ticket: TicketUI) : BaseEvent()
