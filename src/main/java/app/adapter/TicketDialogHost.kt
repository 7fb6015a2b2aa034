package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ticket.RecommendedTicketUI
import app.ticket.TicketRecommenderFragment
import co.codemind.meridianbet.jogabets.R

/**
 * The recommender's list: one page per recommended ticket of the hosting TicketRecommenderFragment's
 * view model (its pendingTickets), each with its selections, total odds and an add button that
 * hands the ticket's index to [onAddTicket].
 */
class TicketDialogHost(val onAddTicket: (Int) -> Unit) : RecyclerView.Adapter<TicketDialogHost.Holder>() {

    private var fragment: TicketRecommenderFragment? = null

    private val tickets: List<RecommendedTicketUI>
        get() = fragment?.viewModel?.pendingTickets ?: emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val selections: TextView = view.requireViewById<TextView>(R.id.text_view_selections)
        val odds: TextView = view.requireViewById<TextView>(R.id.text_view_odds)
        val add: Button = view.requireViewById<Button>(R.id.button_add)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        fragment = FragmentManager.findFragment(recyclerView)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommended_ticket, parent, false))

    override fun getItemCount() = tickets.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ticket = tickets[position]
        holder.selections.text = ticket.selections.joinToString("\n") { "${it.event}: ${it.name} (${it.odds})" }
        holder.odds.text = ticket.totalOdds.toString()
        holder.add.setOnClickListener { onAddTicket(holder.bindingAdapterPosition) }
    }
}
