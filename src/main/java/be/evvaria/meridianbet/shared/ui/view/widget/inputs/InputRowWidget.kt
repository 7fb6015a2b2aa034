package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/**
 * A form row: its input and, once [markInvalid] was called, the error under it (cleared when the
 * text changes). [value] is the text typed.
 */
class InputRowWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @JvmField val input = EditText(context)
    @JvmField val errorText = TextView(context)

    /** Whether the value was marked invalid (and the error shows). */
    var isInvalid = false
        private set

    init {
        orientation = VERTICAL
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorText)
        errorText.visibility = View.GONE
        errorText.setTextColor(0xFFD32F2F.toInt())
        input.doAfterTextChanged { setInvalid(false) }
    }

    var value: String
        get() = input.text.toString()
        set(text) {
            input.setText(text)
        }

    fun setHint(hint: CharSequence?) {
        input.hint = hint
    }

    /** Shows [message] (or what was set before) as the value's error. */
    @JvmOverloads
    fun markInvalid(message: CharSequence? = null) {
        if (message != null) errorText.text = message
        setInvalid(true)
    }

    private fun setInvalid(invalid: Boolean) {
        isInvalid = invalid
        errorText.visibility = if (invalid) View.VISIBLE else View.GONE
    }

    companion object {
        /** Puts [value] in [widget]'s input. */
        @JvmStatic
        fun setValue(widget: InputRowWidget, value: String) {
            widget.value = value
        }
    }
}
