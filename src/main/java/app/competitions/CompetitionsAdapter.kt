package app.competitions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sport.events.LeagueClicked
import app.sport.events.LeagueCollapsed
import app.sport.events.LeagueExpanded
import app.sport.events.LeagueHeaderClicked
import app.sport.events.RegionClicked
import app.sport.events.SportEvent

/**
 * Competitions (leagues) and antepost (outrights) list of the sport screen: regions that fold out
 * their leagues, the leagues, and a link to each region's screen. A region opens here at once and
 * reports [LeagueExpanded]; folding it reports [LeagueCollapsed] and the screen reloads the list.
 * A league reports [LeagueHeaderClicked] ([LeagueClicked] for outrights), the link [RegionClicked].
 */
class CompetitionsAdapter(
    val listener: (SportEvent) -> Unit,
    val header: Any?
) : ListAdapter<Any, CompetitionsAdapter.RowHolder>(DIFF) {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = getItem(position)) {
            is CompetitionRegionRow -> {
                holder.text.text = (if (item.expanded) "- " else "+ ") + item.name
                holder.text.setOnClickListener {
                    if (item.expanded) {
                        listener(LeagueCollapsed(item.id))
                    } else {
                        listener(LeagueExpanded(item.id))
                        val rows = currentList.toMutableList()
                        val index = rows.indexOf(item)
                        rows[index] = item.copy(expanded = true)
                        rows.addAll(index + 1, item.children())
                        submitList(rows)
                    }
                }
            }
            is CompetitionLeagueRow -> {
                holder.text.text = "    " + item.name + " (" + item.count + ")"
                holder.text.setOnClickListener {
                    listener(if (item.outright) LeagueClicked(item.id, item.regionId) else LeagueHeaderClicked(item.id, item.regionId))
                }
            }
            is CompetitionRegionLinkRow -> {
                holder.text.text = "    " + item.name + " >"
                holder.text.setOnClickListener { listener(RegionClicked(item.regionId, item.outright)) }
            }
            else -> {
                holder.text.text = item.toString()
                holder.text.setOnClickListener(null)
            }
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
