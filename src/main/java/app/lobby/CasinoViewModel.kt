package app.lobby

import androidx.lifecycle.ViewModel

/** Casino lobby view model; submits the ticket through the shared view model. */
class CasinoViewModel(@JvmField val sharedViewModel: TicketSubmitter) : ViewModel()

/** Submits the current ticket. */
fun interface TicketSubmitter {
    fun submitTicket(confirmed: Boolean)
}
