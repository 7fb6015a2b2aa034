package autocomplete

import be.evvaria.meridianbet.core.modelui.AutocompleteUI

/** State of an autocomplete input: the chosen suggestion, reported to [onEvent]. */
class AutocompleteField {
    var selected: AutocompleteUI? = null
    var onEvent: ((Any?) -> Any?)? = null

    companion object {
        /** Keeps [item] as the field's choice and sends it on. */
        @JvmStatic
        fun onItemSelected(field: AutocompleteField, item: AutocompleteUI) {
            field.selected = item
            field.onEvent?.invoke(item)
        }
    }
}
