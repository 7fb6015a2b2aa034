package app.events.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.screens.ResultCallback
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

/** The Keno other games' markets: a row per item; [selectionCache] keeps each group's rows by collapsed id. */
class MatchDetailsSelectionAdapter(@JvmField val listener: ResultCallback) :
    ListAdapter<MatchDetailsUI, RecyclerView.ViewHolder>(EarlyPayoutInfoAdapter.DIFF) {

    @JvmField val selectionCache = HashMap<String, MutableList<Int>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position).name
    }
}
