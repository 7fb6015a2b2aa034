package app.events.ui

import android.view.View
import be.evvaria.meridianbet.core.modelui.SelectionUI

/** A tap on a match details selection (kind 0 its name, 1 its price, 2 its third text): the list's listener gets it for the ticket. */
class OnItemClickListener(val selection: SelectionUI, val adapter: EarlyPayoutInfoAdapter, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener(AddRemoveSelection(selection.id))
    }
}
