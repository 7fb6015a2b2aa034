package app.events.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

/**
 * The match details list (game headers, selection groups, placeholders) of an event; row events go to
 * [listener]. Groups whose id is in [collapsedIds] are shown collapsed.
 */
class EarlyPayoutInfoAdapter(
    val darkMode: Boolean,
    val expandable: Boolean,
    @JvmField val listener: (Any?) -> Unit
) : ListAdapter<MatchDetailsUI, EarlyPayoutInfoAdapter.RowHolder>(DIFF) {

    var showFavoritePin: Boolean = false
    var showFooter: Boolean = false
    var showPayoutInfo: Boolean = false
    var sportId: Long = -1
    val collapsedIds: MutableSet<String> = HashSet()
    /** The collapsed groups, as the Lucky Six row reads them. */
    @JvmField val motionStatus: MutableSet<String> = collapsedIds

    /** Shows [rows] (the list the screens hand over). */
    fun setItems(rows: List<MatchDetailsUI>) = submitList(rows)
    val items: MutableList<MatchDetailsUI> = ArrayList()
    val placeholders: MutableList<MatchDetailsUI> = ArrayList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.setOnClickListener { listener(item) }
    }

    companion object {
        /** Background colours of a selection: on the ticket, not playable, playable. */
        @JvmField val COLOR_SELECTION_IN_TICKET = co.codemind.meridianbet.jogabets.R.color.selection_in_ticket
        @JvmField val COLOR_SELECTION_INACTIVE = co.codemind.meridianbet.jogabets.R.color.selection_inactive
        @JvmField val COLOR_SELECTION_ACTIVE = co.codemind.meridianbet.jogabets.R.color.selection_active

        val DIFF = object : DiffUtil.ItemCallback<MatchDetailsUI>() {
            override fun areItemsTheSame(oldItem: MatchDetailsUI, newItem: MatchDetailsUI): Boolean = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: MatchDetailsUI, newItem: MatchDetailsUI): Boolean = oldItem.eq(newItem)
        }
    }
}
