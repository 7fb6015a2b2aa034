package registration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.AutocompleteUI

/** A registration input with a list of suggestions under it; picking one fills the input. */
class AuthDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    @JvmField val input = EditText(context)
    @JvmField val suggestions = LinearLayout(context)
    @JvmField var selected: AutocompleteUI? = null

    init {
        orientation = VERTICAL
        suggestions.orientation = VERTICAL
        addView(input)
        addView(suggestions)
    }

    /** Takes [item] as the chosen suggestion; [close] also hides the list. */
    fun onSuggestionSelected(item: AutocompleteUI, close: Boolean) {
        selected = item
        input.setText(item.name)
        if (close) suggestions.visibility = View.GONE
    }
}
