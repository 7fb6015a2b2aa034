package boost

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.BraraTroDiffCallback
import app.click.ShowDetails
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI

/** Bet boost cards of one list; a tap on a boosted event asks [listener] to open its match details. */
class BoostActionSource(@JvmField val listener: BoostActionListener) :
    ListAdapter<Any, BoostActionSource.Holder>(BraraTroDiffCallback(0)) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) as BraraTroUI
        holder.text.text = (item as? BraraTroEventUI)?.rivals?.joinToString(" - ") ?: ""
        holder.text.setOnClickListener {
            if (item is BraraTroEventUI) listener.onAction(ShowDetails(item.eventId))
        }
    }
}
