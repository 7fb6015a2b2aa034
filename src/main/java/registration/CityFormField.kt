package registration

import android.content.Context
import android.util.AttributeSet

/** A form field that picks the city from a list (used when the configuration asks for city adjustments). */
abstract class CityFormField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FormField(context, attrs, defStyleAttr) {
    /** The text typed so far; the city suggestions are looked up for it. */
    @JvmField var query: String = ""

    /** Looks up the cities matching [query] and shows them. */
    abstract fun updateSuggestions()
}
