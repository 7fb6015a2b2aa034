package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import binding.PeruCityBinding

/** The city field of the Peruvian registration form: a tap opens or closes the list of cities; a picked city fills the input. */
class RegisterPeruCityAutocompleteTextWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding = PeruCityBinding.inflate(LayoutInflater.from(context), this, true)
    var selectedCity: AutocompleteUI? = null

    init {
        binding.recyclerView.visibility = View.GONE
        binding.inputContainer.setOnClickListener(ViewClickHandler(10, this, binding))
    }

    /** Takes [city] as the chosen one; [close] also closes the list. */
    fun onCitySelected(city: AutocompleteUI, close: Boolean) {
        selectedCity = city
        binding.input.setText(city.name)
        if (close) binding.recyclerView.visibility = View.GONE
    }

    companion object {
        /** Opens the list of cities when it is closed and closes it when it is open. */
        @JvmStatic
        fun onCityFieldClicked(widget: RegisterPeruCityAutocompleteTextWidget, binding: PeruCityBinding) {
            binding.recyclerView.visibility = if (binding.recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
