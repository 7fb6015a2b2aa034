package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import binding.UniversalAutocompleteBinding

/** An autocomplete form field: the input and its drop-down of suggestions. A tap on the field opens or closes the drop-down and sends app.diff.OnOpenDropDown to [event]. */
class UniversalAutocompleteInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = UniversalAutocompleteBinding.inflate(LayoutInflater.from(context), this, true)
    var editTextUI: DefaultEditTextUI? = null
    var event: ((Any?) -> Any?)? = null
    var isDropDownOpen = false
        private set

    init {
        binding.recyclerView.visibility = View.GONE
        binding.inputContainer.setOnClickListener(ViewClickHandler(8, binding, this))
    }

    fun toggleDropDown() {
        isDropDownOpen = !isDropDownOpen
        binding.recyclerView.visibility = if (isDropDownOpen) View.VISIBLE else View.GONE
    }

    companion object {
        /** Puts the chosen suggestion into the field and closes the drop-down. */
        @JvmStatic
        fun selectItem(widget: UniversalAutocompleteInputWidget, item: UniversalAutocompleteUI) {
            widget.binding.input.setText(item.name)
            if (widget.isDropDownOpen) widget.toggleDropDown()
        }
    }
}
