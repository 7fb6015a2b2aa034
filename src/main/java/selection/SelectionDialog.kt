package selection

import androidx.fragment.app.DialogFragment
import be.evvaria.meridianbet.core.modelui.SelectionUI

/** A dialog listing selections; the chosen one and its position go to [onSelected], then the dialog closes. */
class SelectionDialog : DialogFragment() {
    var onSelected: ((SelectionUI, Int) -> Unit)? = null
}
