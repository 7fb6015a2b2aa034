package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import events.InputChangedEvent

/** A saved Monri card chosen for payment: asks for its CVV and reports to [eventListener] whether it is complete. */
class MonriSelectedCardWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val cvvInput = EditText(context)

    var eventListener: ((Any) -> Unit)? = null

    init {
        cvvInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        cvvInput.filters = arrayOf(InputFilter.LengthFilter(CVV_MAX_LENGTH))
        addView(cvvInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    companion object {
        private const val CVV_MIN_LENGTH = 3
        private const val CVV_MAX_LENGTH = 4

        /** The CVV text changed: the card can be used once the CVV has at least three digits. */
        @JvmStatic
        fun onCardInputChanged(widget: MonriSelectedCardWidget) {
            widget.eventListener?.invoke(InputChangedEvent(widget.cvvInput.text.length >= CVV_MIN_LENGTH))
        }
    }
}
