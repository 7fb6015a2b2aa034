package oh

import be.evvaria.meridianbet.core.modelui.TicketUI

/** Something the user did on the ticket details screen, handled by the screen. */
abstract class BaseEvent

class ShareTicketEvent(val ticket: TicketUI) : BaseEvent()

class SubmitTicketEvent(val ticket: TicketUI) : BaseEvent()

class ReloadTicketEvent(val ticketId: String) : BaseEvent()

class StakeChangeEvent(val ticketId: String, val stake: Double) : BaseEvent()

class CancelTicketEvent(val ticketId: String) : BaseEvent()

class MatchDetailsEvent(val matchId: Long) : BaseEvent()

object NoOpEvent : BaseEvent()
