package racinglist

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.galvebex.ShowGalveBexEvent
import be.evvaria.meridianbet.core.modelui.GalveBexUI

/** The virtual races, one row each (start time, race code, kind); a tap sends [ShowGalveBexEvent] to [onRaceClick]. */
class RaceListAdapter(val onRaceClick: (ShowGalveBexEvent) -> Unit) : ListAdapter<GalveBexUI, RaceListAdapter.Row>(Diff) {

    class Row(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(16, 16, 16, 16)
        return Row(text)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val race = getItem(position)
        holder.view.text = "${format.DateFormatter.formatTime(race.startTime)}  ${race.code}  ${race.subtype}"
        holder.view.setOnClickListener { onRaceClick(ShowGalveBexEvent(race)) }
    }

    object Diff : DiffUtil.ItemCallback<GalveBexUI>() {
        override fun areItemsTheSame(oldItem: GalveBexUI, newItem: GalveBexUI) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: GalveBexUI, newItem: GalveBexUI) = oldItem == newItem
    }
}
