package app.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.room.model.BraraTroUI

/** Bet boost (BraraTro) offers of the single event screen; a tap on a row goes to [listener]. */
class BraraTroState(
    val darkMode: Boolean,
    val listener: (Any?) -> Unit
) : ListAdapter<Any, BraraTroState.RowHolder>(BraraTroDiffCallback(0)) {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = (item as? BraraTroUI)?.toString() ?: ""
        holder.text.setOnClickListener { listener(item) }
    }
}
