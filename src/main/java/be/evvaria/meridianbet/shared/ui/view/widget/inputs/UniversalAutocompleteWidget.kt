package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import be.evvaria.meridianbet.core.modelui.AutocompleteUI

/** An autocomplete field with its own suggestion list; the chosen suggestion goes to [event]. */
class UniversalAutocompleteWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var selected: AutocompleteUI? = null
    var event: ((Any?) -> Any?)? = null

    /** Whether the list is open (click hub kind 14 opens or closes it). */
    var isExpanded = false

    fun toggle() {
        isExpanded = !isExpanded
    }

    companion object {
        /** Keeps [item] as the widget's choice and sends it on. */
        @JvmStatic
        fun selectItem(widget: UniversalAutocompleteWidget, item: AutocompleteUI) {
            widget.selected = item
            widget.event?.invoke(item)
        }
    }
}
