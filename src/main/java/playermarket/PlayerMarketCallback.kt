package playermarket

import app.coroutines3.SingleEventFragment
import app.events.ui.AddRemovePellaDex
import app.events.ui.AddRemoveSelection
import app.events.ui.EarlyPayoutInfoAdapter
import app.events.ui.OpenPlayerMarketChooser
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

/** Selection callback of the player-market chooser; [kind] picks the screen that handles the chosen selection. */
class PlayerMarketCallback(
    @JvmField val kind: Int,
    @JvmField val effect: Any?,
    @JvmField val owner: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(selection: Any?, adapter: Any?): Any? {
        when (kind) {
            6 -> {
                // The chosen player's selection goes to the bet builder when the chooser was
                // opened from it, otherwise it is added to or removed from the ticket.
                val chooser = effect as OpenPlayerMarketChooser
                val chosen = selection as SelectionUI
                (owner as SingleEventFragment).handleUiEffect(
                    if (chooser.pellaDex) AddRemovePellaDex(chosen) else AddRemoveSelection(chosen.id)
                )
                // The player market's row shows the chosen player from now on (its index, kept by the group's gId).
                val rows = owner.binding.rvEventSelections.adapter as EarlyPayoutInfoAdapter
                rows.currentList.filterIsInstance<SelectionPlayerMarketGroupUI>().firstOrNull { chosen in it.selections }?.let {
                    rows.selectedIndexes[it.gId] = it.selections.indexOf(chosen)
                    rows.notifyDataSetChanged()
                }
            }
        }
        return Unit
    }
}
