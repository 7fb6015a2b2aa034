package app.evtavio.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.viewmodel2.TicketViewModel
import co.codemind.meridianbet.jogabets.R

/** My Bets: the user's tickets of one variant, with their details. */
class EvtaVioFragment : Fragment(R.layout.fragment_evta_vio) {

    /** The selected ticket variant (tab). */
    var variant: Int = 0

    val ticketViewModel: TicketViewModel by viewModels()

    /** Observes the ticket details result; the navigator removes it when My Bets is hidden. */
    val observer = Observer<Any?> { }

    /** Loads the bets of the current variant; [force] reloads them in full. */
    fun loadEvents(force: Boolean) {
        ticketViewModel.refreshIfStale(force, variant)
    }
}
