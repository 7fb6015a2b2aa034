package be.evvaria.meridianbet.shared.ui.view.widget.login

import android.content.Context
import android.util.AttributeSet
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget

/** Input of the SMS code asked for at sign-in (two-step login). */
class VerificationLoginWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VerificationCodeWidget(context, attrs) {

    companion object {
        private const val CODE_LENGTH = 6

        /** The code text changed: tells the listeners whether it is complete, and hands it on once it is. */
        @JvmStatic
        fun onCodeChanged(widget: VerificationLoginWidget, code: String) {
            widget.onChangeListener?.invoke(code.length == CODE_LENGTH)
            if (code.length == CODE_LENGTH) widget.onFinishListener?.invoke(code)
        }

        /** Any input change re-checks whether the whole code is there. */
        @JvmStatic
        fun onInputChanged(widget: VerificationLoginWidget, text: String) {
            onCodeChanged(widget, widget.getFullCode())
        }
    }
}
