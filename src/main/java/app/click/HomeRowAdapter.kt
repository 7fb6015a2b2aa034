package app.click

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelriza.CategoryClicked
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import mj.EventClickedEvent
import mj.SportSelectedEvent

/** Base of the home screen's section lists: one text row per item; a click hands the row's event ([clickEvent]) to [onItemClick]. */
open class HomeRowAdapter(private val onItemClick: (Any?) -> Unit) : RecyclerView.Adapter<HomeRowAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    var currentList: List<Any?> = emptyList()
        private set

    /** Replaces the shown items (any element type: rows, placeholders, cached lists). */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<*>?) {
        currentList = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = currentList[position]
        holder.text.text = label(item)
        holder.text.setOnClickListener { clickEvent(item)?.let(onItemClick) }
    }

    /** The row's text: an event's league, a boost's rivals and prices, a league's or category's name; a placeholder shows none. */
    fun label(item: Any?): String? = when (item) {
        is EventModel -> item.leagueLabel
        is BraraTroEventUI -> "${item.rivals.orEmpty().joinToString(" - ")}  ${item.startPrice ?: ""} > ${item.boostPrice ?: ""}"
        is LeagueModel -> item.name
        is HomeCasinoCategoryUI -> item.name
        else -> null
    }

    /** What a click on [item] asks the screen for; null (placeholders, rows without a destination) asks nothing. */
    open fun clickEvent(item: Any?): Any? = null
}

/** Sports row of the home screen (the featured events); a tap opens the event. */
class HomeSportsAdapter(onItemClick: (Any?) -> Unit, val expanded: Boolean) : HomeRowAdapter(onItemClick) {
    override fun clickEvent(item: Any?): Any? =
        (item as? EventModel)?.id?.let { EventClickedEvent(it, item.type ?: 0) }
}

/** Bet boost cards of the home screen; [boostEvents] keeps the list of the selected tab. */
class BraraTroAdapter(val expanded: Boolean, onItemClick: (Any?) -> Unit) : BraraTroState(expanded, onItemClick) {
    var boostEvents: List<Any?> = emptyList()
}

/** Featured leagues of the home screen; a tap opens the league's sport on that league. */
class FeaturedLeaguesAdapter(onItemClick: (Any?) -> Unit) : HomeRowAdapter(onItemClick) {
    override fun clickEvent(item: Any?): Any? = (item as? LeagueModel)?.let { SportSelectedEvent(it.sportId, it.id) }
}

/** Casino category tiles of the home screen. */
class CasinoCategoriesAdapter(val activity: android.app.Activity?, onItemClick: (Any?) -> Unit) : HomeRowAdapter(onItemClick) {
    override fun clickEvent(item: Any?): Any? = (item as? HomeCasinoCategoryUI)?.let { CategoryClicked(it) }
}
