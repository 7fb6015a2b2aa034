package paysafe

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import be.evvaria.meridianbet.core.modelui.PaysafeAllowedCountriesUI
import events.InputChangedEvent

/** Country picker of the Paysafe form: keeps the chosen country and reports the change to [eventListener]. */
class PaysafeCountryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AutoCompleteTextView(context, attrs) {

    var selectedCountry: PaysafeAllowedCountriesUI? = null
        private set

    var eventListener: ((Any) -> Unit)? = null

    companion object {
        /** A country was picked: show it and mark the field as filled. */
        @JvmStatic
        fun onCountrySelected(view: PaysafeCountryView, country: PaysafeAllowedCountriesUI) {
            view.selectedCountry = country
            view.setText(country.name, false)
            view.eventListener?.invoke(InputChangedEvent(true))
        }
    }
}
