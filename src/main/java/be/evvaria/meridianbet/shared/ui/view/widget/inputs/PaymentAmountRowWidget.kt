package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The amount row of a payment form: holds the entered amount and reports changes to [onEvent]. */
class PaymentAmountRowWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var amount: Double = 0.0
    var onEvent: ((Any?) -> Any?)? = null
}
