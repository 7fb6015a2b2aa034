package sheets

import android.view.View
import androidx.fragment.app.Fragment
import be.evvaria.meridianbet.core.modelui.SelectionUI

/** A sheet showing the details of one picked selection; hidden while no selection is picked. */
class SelectionSheet : Fragment() {

    var selection: SelectionUI? = null

    /** Shows [selection], or hides the sheet when there is none. */
    fun render(selection: SelectionUI?) {
        this.selection = selection
        view?.visibility = if (selection == null) View.GONE else View.VISIBLE
    }
}
