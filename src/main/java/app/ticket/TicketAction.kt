package app.ticket

import androidx.fragment.app.Fragment

/** What a tap in a ticket list asks the screen to do. */
sealed class TicketAction

/** Open [destination] (e.g. the tapped ticket's details) in the main content. */
class OpenScreenAction(val destination: Fragment) : TicketAction()
