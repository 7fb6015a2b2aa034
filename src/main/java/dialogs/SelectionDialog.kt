package dialogs

import androidx.fragment.app.DialogFragment

/** A dialog listing items to choose from; the chosen item goes to [onSelected] and the dialog closes. */
class SelectionDialog : DialogFragment() {
    var onSelected: (SelectionItem) -> Unit = {}
}
