/*
 * Binds one group header. It shows the name, picks the selected or default background and text
 * colour by comparing the lowercased name with the adapter's selectedGroup, and toggles the
 * translated "new" label. Taps on the name or background go to onGroupSelected. That method
 * updates the adapter's shared state, sends OnSelectedGroupHeader to the adapter's listener, hides
 * the keyboard, and redraws every header so only the new selection is highlighted.
 */
package app.events.ui

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import databinding.EventHeaderSimpleBinding
import texts.TextFormatter
import views.ViewUtils

class GroupGameHeaderViewHolder(val adapter: GroupGameHeaderAdapter, val binding: EventHeaderSimpleBinding) : GroupGameHeaderBaseViewHolder(binding) {

    override fun bind(item: GroupGameHeaderModelUI) {
        // Items of any other type are skipped, leaving the recycled view as it was.
        if (item !is GroupGameHeaderUI) return
        binding.textGroupName.text = (item.groupName)

        // Only the group name is lowercased here, so selectedGroup must already be stored in
        // lowercase: "Goals" matches a stored "goals".
        val isSelected = item.groupName.lowercase() == adapter.selectedGroup
        binding.viewBackground.setBackgroundResource(if (isSelected) R.drawable.bg_game_group_selected else R.drawable.bg_game_group_default)
        binding.textGroupName.setTextColor(binding.rootView.context.getColor(if (isSelected) R.color.game_group_text_selected else R.color.game_group_text_default))
        ViewUtils.setVisible(binding.textNewLabel, item.isNew)
        binding.textNewLabel.text = (TextFormatter.translate("new_label"))
        // Listeners are set on every bind, so a recycled view always acts on the item it currently
        // shows.
        binding.textGroupName.setOnClickListener { onGroupSelected(item) }
        binding.viewBackground.setOnClickListener { onGroupSelected(item) }
    }


    fun onGroupSelected(item: GroupGameHeaderUI) {
        // Tapping the header already held in selectedGroup does nothing unless forceRefresh is
        // true. For example, with "goals" stored, a tap on "Goals" returns here.
        if (adapter.selectedGroup == item.groupName.lowercase() && !adapter.forceRefresh) return
        adapter.selectedGroup = item.groupName.lowercase()
        adapter.listener.invoke(OnSelectedGroupHeader(item))
        ViewUtils.hideKeyboard(binding.rootView.context, binding.textGroupName)
        adapter.needsScroll = true
        adapter.forceRefresh = false
        // Rebinds every header, so the previously highlighted one reverts to the default style and
        // the new one is highlighted.
        adapter.notifyDataSetChanged()
    }

}
