package app.events.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

/** A row of the match details list: binds its item, with the row before it and the game it belongs to. */
abstract class BaseMatchDetailsViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: MatchDetailsUI, selection: MatchDetailsUI?, match: MatchDetailsUI?)
}
