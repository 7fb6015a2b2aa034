package app.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.TicketHistoryItemUI
import formatting.DateFormatter
import java.text.DateFormat
import java.util.Date

/**
 * The ticket history's list: a row per ticket (date, ticket id, status, stake and payout); a tap
 * hands [listener] an [OpenTicketEvent]. [selected] is the ticket last opened and [query] the text
 * the list was searched for; [hasFooter] marks a list that ends in a footer.
 */
class LimitAdapter(
    private val listener: (LimitEvent) -> Unit,
    @JvmField var selected: String?
) : ListAdapter<TicketHistoryItemUI, LimitAdapter.Holder>(DIFF_CALLBACK) {

    @JvmField var hasFooter = false
    @JvmField var query = ""

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ticket = getItem(position)
        holder.text.text = listOfNotNull(
            DateFormat.getDateInstance().format(Date(ticket.date)), ticket.ticketId, ticket.status,
            DateFormatter.formatAmount(ticket.payin), DateFormatter.formatAmount(ticket.payout)
        ).joinToString("  ")
        holder.text.isSelected = ticket.ticketId == selected
        holder.text.setOnClickListener { listener(OpenTicketEvent(ticket.ticketId)) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TicketHistoryItemUI>() {
            override fun areItemsTheSame(oldItem: TicketHistoryItemUI, newItem: TicketHistoryItemUI) = oldItem.ticketId == newItem.ticketId
            override fun areContentsTheSame(oldItem: TicketHistoryItemUI, newItem: TicketHistoryItemUI) = oldItem == newItem
        }
    }
}
