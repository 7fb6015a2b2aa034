package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import be.evvaria.meridianbet.core.modelui.AutocompleteUI

/** An autocomplete form field: holds the chosen suggestion and reports it to [event]. */
class DefaultAutocompleteTextViewWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var selected: AutocompleteUI? = null
    var event: ((Any?) -> Any?)? = null

    /** Keeps [item] as the choice; [notify] sends it on to [event]. */
    /** Whether the field's list is open (click hub kind 12 opens or closes it). */
    var isExpanded = false

    companion object {
        @JvmStatic
        fun handleClick(widget: DefaultAutocompleteTextViewWidget, binding: bindings.AutocompleteBinding) {
            widget.isExpanded = !widget.isExpanded
        }
    }

    fun setSelection(item: AutocompleteUI, notify: Boolean, fromUser: Boolean) {
        selected = item
        if (notify) event?.invoke(item)
    }
}
