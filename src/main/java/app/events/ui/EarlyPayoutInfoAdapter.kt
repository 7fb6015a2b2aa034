package app.events.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import databinding.AvailabilityBinding
import databinding.ErrorHandler
import databinding.FourColumnSelectionBinding
import databinding.HomeBinding
import databinding.PlayerMarketBinding
import bindings.PlayerMarketGroupBinding
import bindings.SelectionGroupPlaceholderBinding
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI
import android.view.LayoutInflater

/**
 * The match details list (game headers, selection groups, placeholders) of an event; row events go to
 * [listener]. Groups whose id is in [collapsedIds] are shown collapsed.
 */
class EarlyPayoutInfoAdapter(
    val darkMode: Boolean,
    val expandable: Boolean,
    @JvmField val listener: (Any?) -> Unit
) : ListAdapter<MatchDetailsUI, RecyclerView.ViewHolder>(DIFF) {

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
    /** The chosen player's index in each player market group (by the group's gId); 0 when none was chosen. */
    @JvmField val selectedIndexes: MutableMap<Long, Int> = HashMap()

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    /**
     * A market's selections take the 1-, 2- or 3-column row of MatchDetailsViewHolder (types 0-2), a market of several
     * groups its type 3 row; a player market of two selections its last type, one to choose a player from the
     * PlayerMarketGroupViewHolder row; a loading placeholder the
     * PlaceholderViewHolder2 row; anything else (game headers) the plain name row.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is SelectionGroupUI -> if (item.numberOfGroups > 1) 3 else (item.selections.size.coerceIn(1, 3) - 1)
        is SelectionPlayerMarketGroupUI -> if (item.selections.size == 2) 4 else 5
        is SelectionGroupPlaceholderUI -> 7
        else -> 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> MatchDetailsViewHolder(this, FourColumnSelectionBinding.inflate(inflater, parent), 0)
            1 -> MatchDetailsViewHolder(this, HomeBinding.inflate(inflater, parent), 1)
            2 -> MatchDetailsViewHolder(this, ErrorHandler.inflate(inflater, parent), 2)
            3 -> MatchDetailsViewHolder(this, AvailabilityBinding.inflate(inflater, parent), 3)
            4 -> MatchDetailsViewHolder(this, PlayerMarketBinding.inflate(inflater, parent), 4)
            5 -> PlayerMarketGroupViewHolder(this, PlayerMarketGroupBinding.inflate(inflater, parent))
            7 -> PlaceholderViewHolder2(SelectionGroupPlaceholderBinding.inflate(inflater, parent))
            else -> RowHolder(LinearLayout(parent.context))
        }
    }

    /** A selection row binds with the rows around it; a plain row shows the item's name (a tap hands the item to [listener]). */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is BaseMatchDetailsViewHolder2) {
            holder.bind(if (position == 0) null else getItem(position - 1), item, if (position == itemCount - 1) null else getItem(position + 1))
            return
        }
        if (holder is BaseMatchDetailsViewHolder) {
            holder.bind(if (position == 0) item else getItem(position - 1), item, if (position == itemCount - 1) null else getItem(position + 1))
            return
        }
        holder as RowHolder
        holder.row.removeAllViews()
        holder.row.addView(TextView(holder.row.context).apply {
            text = item.name
            setOnClickListener { listener(item) }
        })
    }

    companion object {
        /** Background colours of a selection: on the ticket, not playable, playable. */
        @JvmField val COLOR_SELECTION_IN_TICKET = co.codemind.meridianbet.jogabets.R.color.selection_in_ticket
        @JvmField val COLOR_SELECTION_INACTIVE = co.codemind.meridianbet.jogabets.R.color.selection_inactive
        @JvmField val COLOR_SELECTION_ACTIVE = co.codemind.meridianbet.jogabets.R.color.selection_active
        /** Text and background colours of the match details rows' selections and player market headers. */
        @JvmField val nameTextColor = co.codemind.meridianbet.jogabets.R.color.match_details_text
        @JvmField val priceTextColor = co.codemind.meridianbet.jogabets.R.color.match_details_price
        @JvmField val selectedTextColor = co.codemind.meridianbet.jogabets.R.color.match_details_selected_text
        @JvmField val inactiveTextColor = co.codemind.meridianbet.jogabets.R.color.match_details_inactive_text
        @JvmField val nameBackgroundColor = co.codemind.meridianbet.jogabets.R.color.match_details_background
        @JvmField val priceBackgroundColor = co.codemind.meridianbet.jogabets.R.color.match_details_background
        @JvmField val selectedBackgroundColor = co.codemind.meridianbet.jogabets.R.color.selection_in_ticket
        @JvmField val COLOR_HEADER_TEXT = co.codemind.meridianbet.jogabets.R.color.match_details_text
        @JvmField val COLOR_HEADER_BACKGROUND = co.codemind.meridianbet.jogabets.R.color.match_details_header_background

        val DIFF = object : DiffUtil.ItemCallback<MatchDetailsUI>() {
            override fun areItemsTheSame(oldItem: MatchDetailsUI, newItem: MatchDetailsUI): Boolean = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: MatchDetailsUI, newItem: MatchDetailsUI): Boolean = oldItem.eq(newItem)
        }
    }
}
