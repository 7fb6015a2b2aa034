package tickets

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.TicketUI

/** Tickets listed by their id. A tap on a row goes to [listener]. */
class LimitAdapter(val listener: (Any) -> Unit) : ListAdapter<TicketUI, LimitAdapter.Holder>(ItemDiffCallback<TicketUI>(14)) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.ticketId
        holder.text.setOnClickListener(ViewClickHandler(24, this, item))
    }
}
