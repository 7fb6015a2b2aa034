package app.click

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Base of the home screen's section lists: one text row per item; a click hands the item to [onItemClick]. */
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
        holder.text.text = item?.toString()
        holder.text.setOnClickListener { onItemClick(item) }
    }
}

/** Sports row of the home screen. */
class HomeSportsAdapter(onItemClick: (Any?) -> Unit, val expanded: Boolean) : HomeRowAdapter(onItemClick)

/** Bet boost cards of the home screen; [boostEvents] keeps the list of the selected tab. */
class BraraTroAdapter(val expanded: Boolean, onItemClick: (Any?) -> Unit) : HomeRowAdapter(onItemClick) {
    var boostEvents: List<Any?> = emptyList()
}

/** Featured leagues of the home screen. */
class FeaturedLeaguesAdapter(onItemClick: (Any?) -> Unit) : HomeRowAdapter(onItemClick)

/** Casino category tiles of the home screen. */
class CasinoCategoriesAdapter(val activity: android.app.Activity?, onItemClick: (Any?) -> Unit) : HomeRowAdapter(onItemClick)
