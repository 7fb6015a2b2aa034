package app.evtavio.ui

import android.widget.TextView
import androidx.core.view.ViewCompat
import app.navigation.FragmentNavigator
import app.ticket.TicketErrorEvent
import app.ticket.TicketIdEvent
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.jogabets.R

/** Handles My Bets' ticket events: a ticket id opens that ticket's details, an error shows its message. */
class EvtaVioTicketHandler(val fragment: EvtaVioFragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (event) {
            is TicketIdEvent -> FragmentNavigator.showTicketDetails((fragment.requireActivity() as HomeActivity).navigator, event.ticketId, false)
            is TicketErrorEvent -> ViewCompat.requireViewById<TextView>(fragment.requireView(), R.id.my_bets_empty).text = event.message
        }
    }
}
