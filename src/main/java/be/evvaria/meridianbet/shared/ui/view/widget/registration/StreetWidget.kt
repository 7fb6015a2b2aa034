package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import binding.StreetAutocompleteBinding

/** The street field of the registration form with its drop-down of streets. A tap on the field opens or closes the drop-down and sends app.diff.OnOpenDropDown to [event]. */
class StreetWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = StreetAutocompleteBinding.inflate(LayoutInflater.from(context), this, true)
    var editTextUI: DefaultEditTextUI? = null
    var event: ((Any?) -> Any?)? = null
    var isDropDownOpen = false
        private set

    init {
        binding.recyclerView.visibility = View.GONE
        binding.inputContainer.setOnClickListener(ViewClickHandler(9, binding, this))
    }

    fun toggleDropDown() {
        isDropDownOpen = !isDropDownOpen
        binding.recyclerView.visibility = if (isDropDownOpen) View.VISIBLE else View.GONE
    }
}
