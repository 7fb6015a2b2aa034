package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sport.events.MatchDetailsClicked
import app.sport.events.SportEvent
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI

/**
 * Events list of the sport screen: event rows, league and date headers, and placeholders while
 * loading; an event row shows its teams and its main market's prices. A tap on an event row asks
 * [listener] for the event's match details.
 */
class EventsAdapter(
    val listener: (SportEvent) -> Unit,
    val showSport: Boolean
) : ListAdapter<EventUI, EventsAdapter.RowHolder>(DIFF) {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = getItem(position)) {
            is EventRowUI -> {
                holder.text.text = item.homeTeam + " - " + item.awayTeam + (if (item.live) "   " + item.state + " " + item.liveTime() else "") +
                    item.odds.joinToString("") { "   " + it.first + " " + "%.2f".format(it.second) }
                holder.text.setOnClickListener { listener(MatchDetailsClicked(item.id)) }
            }
            is EventLeagueHeaderUI -> {
                holder.text.text = item.name
                holder.text.setOnClickListener(null)
            }
            is EventHeaderUI -> {
                holder.text.text = item.name
                holder.text.setOnClickListener(null)
            }
            else -> {
                holder.text.text = ""
                holder.text.setOnClickListener(null)
            }
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<EventUI>() {
            override fun areItemsTheSame(oldItem: EventUI, newItem: EventUI): Boolean = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: EventUI, newItem: EventUI): Boolean = oldItem.eq(newItem)
        }
    }
}
