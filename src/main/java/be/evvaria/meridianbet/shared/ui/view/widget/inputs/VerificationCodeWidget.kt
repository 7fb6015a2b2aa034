package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged

/** Input of the 6-digit SMS code: reports on each change whether the code is complete, and the code once it is. */
open class VerificationCodeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val input = EditText(context)

    /** Gets whether the code now has all its digits. */
    var onChangeListener: ((Boolean) -> Any?)? = null

    /** Gets the code once all its digits are entered. */
    var onFinishListener: ((String) -> Any?)? = null

    init {
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.doAfterTextChanged {
            val code = getFullCode()
            onChangeListener?.invoke(code.length == CODE_LENGTH)
            if (code.length == CODE_LENGTH) onFinishListener?.invoke(code)
        }
    }

    fun getFullCode(): String = input.text.toString()

    /** Puts [text] in the input (a pasted code); a complete code is handed on as if typed. */
    fun setText(text: String) {
        input.setText(text)
    }

    fun setInputEnabled(enabled: Boolean) {
        input.isEnabled = enabled
    }

    /** Marks the input as the active (highlighted) one; it takes input either way. */
    fun setActive(active: Boolean) {
        input.isActivated = active
    }

    companion object {
        private const val CODE_LENGTH = 6

        /** Stability marker read by the merged callbacks of the code inputs (always 0). */
        const val stability = 0
    }
}
