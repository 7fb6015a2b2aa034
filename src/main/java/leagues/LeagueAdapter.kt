package leagues

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.NavigationItemUI

/** The leagues of a navigation list; the row of [selectedId] is shown selected, a tap sends OnLeagueSelected to [listener]. */
class LeagueAdapter(val listener: (Any) -> Unit) : ListAdapter<NavigationItemUI, LeagueAdapter.Holder>(DIFF) {

    var selectedId: Long = -1L
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.isSelected = item.leagueId == selectedId
        holder.text.setOnClickListener(ViewClickHandler(5, this, item))
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<NavigationItemUI>() {
            override fun areItemsTheSame(oldItem: NavigationItemUI, newItem: NavigationItemUI): Boolean = oldItem.leagueId == newItem.leagueId
            override fun areContentsTheSame(oldItem: NavigationItemUI, newItem: NavigationItemUI): Boolean = oldItem == newItem
        }
    }
}
