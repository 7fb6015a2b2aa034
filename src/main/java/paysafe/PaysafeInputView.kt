package paysafe

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import events.InputChangedEvent

/** Text field of the Paysafe form; each change tells [eventListener] whether the field is filled. */
class PaysafeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    var eventListener: ((Any) -> Unit)? = null

    companion object {
        @JvmStatic
        fun onTextChanged(view: PaysafeInputView, text: String) {
            view.eventListener?.invoke(InputChangedEvent(text.isNotBlank()))
        }
    }
}
