package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/** The amount row of a payment form: the amount field; each change of the amount goes to [onEvent]. */
class PaymentAmountRowWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var amount: Double = 0.0
    var onEvent: ((Any?) -> Any?)? = null

    /** The field the amount is typed in. */
    val input: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                amount = s?.toString()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
                onEvent?.invoke(amount)
            }
        })
    }

    /** The amount typed (0 when the field holds no number). */
    val value: Double get() = amount

    fun setText(text: String) {
        input.setText(text)
    }

    fun setHint(text: String) {
        input.hint = text
    }
}
