package app.evtavio.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.model.ErrorModel
import app.navigation.FragmentNavigator
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonArray
import resource.CredentialNotAvailable
import resource.Success

/** My Bets: the user's tickets of one variant (all, active, won, lost); a ticket opens its details. */
class EvtaVioFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_evta_vio, container, false)

    /** The selected ticket variant (tab): an index of [VARIANTS]. */
    var variant: Int = 0

    val ticketViewModel: TicketViewModel by viewModels()

    /** Observes the ticket details result; the navigator removes it when My Bets is hidden. */
    val observer = Observer<Any?> { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = ViewCompat.requireViewById<RadioGroup>(view, R.id.my_bets_variants)
        tabs.setOnCheckedChangeListener { _, checkedId ->
            variant = TABS.indexOf(checkedId)
            loadEvents(true)
        }
        ticketViewModel.myTicketsLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Success<*> -> show(result.data as JsonArray)
                is CredentialNotAvailable -> {
                    ViewCompat.requireViewById<LinearLayout>(view, R.id.my_bets_list).removeAllViews()
                    val empty = ViewCompat.requireViewById<TextView>(view, R.id.my_bets_empty)
                    empty.text = result.message ?: (result.reason as? ErrorModel)?.message ?: result.reason.toString()
                    empty.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
        loadEvents(true)
    }

    /** Loads the bets of the current variant; [force] reloads them in full. */
    fun loadEvents(force: Boolean) {
        ticketViewModel.loadMyTickets(VARIANTS[variant])
    }

    private fun show(tickets: JsonArray) {
        val rows = ViewCompat.requireViewById<LinearLayout>(requireView(), R.id.my_bets_list)
        rows.removeAllViews()
        ViewCompat.requireViewById<TextView>(requireView(), R.id.my_bets_empty).visibility = if (tickets.isEmpty) View.VISIBLE else View.GONE
        for (element in tickets) {
            val ticket = element.asJsonObject
            val id = ticket.get("ticketId").asString
            rows.addView(TextView(requireContext()).apply {
                text = "#$id · ${ticket.get("status").asString} · ${ticket.get("payin").asString} @ ${ticket.get("odds").asString}"
                setPadding(0, 16, 0, 16)
                setOnClickListener {
                    FragmentNavigator.showTicketDetails((requireActivity() as HomeActivity).navigator, id, false)
                }
            })
        }
    }

    companion object {
        /** The variants' ticket statuses (null: all). */
        val VARIANTS = arrayOf(null, "ACTIVE", "WON", "LOST")
        private val TABS = listOf(R.id.my_bets_all, R.id.my_bets_active, R.id.my_bets_won, R.id.my_bets_lost)
    }
}
