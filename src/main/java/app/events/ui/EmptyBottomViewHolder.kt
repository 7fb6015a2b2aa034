package app.events.ui

import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import databinding.RowEventMatchDetailsDropDownLeagueBinding

/** League header row of an events list: shows the league name. */
class EmptyBottomViewHolder(val headerBinding: RowEventMatchDetailsDropDownLeagueBinding) : BindingViewHolder(headerBinding) {
    override fun bind(eventUI: EventUI, i: Int) {
        if (eventUI is EventLeagueHeaderUI) headerBinding.textViewMatchName.text = eventUI.name
    }
}
