package inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** Text input that checks its text with [validator] and shows the message it returns as the error. */
class ValidatedInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    /** Gives an error message for an invalid text, or null when the text is fine. */
    var validator: ((String) -> String?)? = null

    /** Checks the current text; true when it is valid. */
    fun validate(): Boolean {
        val message = validator?.invoke(text.toString())
        error = message
        return message == null
    }
}
