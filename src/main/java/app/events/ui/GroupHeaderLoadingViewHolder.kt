package app.events.ui

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import databinding.GroupHeaderLoadingBinding

/** Loading placeholder chip of the market group strip; it shows no data. */
class GroupHeaderLoadingViewHolder(binding: GroupHeaderLoadingBinding) : GroupGameHeaderBaseViewHolder(binding) {
    override fun bind(groupGameHeaderModelUI: GroupGameHeaderModelUI) {}
}
