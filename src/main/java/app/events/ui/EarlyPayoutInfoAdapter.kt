package app.events.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI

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

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(LinearLayout(parent.context))

    /** A row shows the item's name (a tap hands the item to [listener]); a selection row shows each selection with its price, a tap on one picks it for the ticket. */
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        holder.row.removeAllViews()
        val selections = (item as? SelectionGroupUI)?.selections
        if (selections == null) {
            holder.row.addView(TextView(holder.row.context).apply {
                text = item.name
                setOnClickListener { listener(item) }
            })
            return
        }
        for (selection in selections) {
            holder.row.addView(TextView(holder.row.context).apply {
                text = selection.name + " " + selection.price
                setOnClickListener(SelectionClickListener(selection, this@EarlyPayoutInfoAdapter, 0))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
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
