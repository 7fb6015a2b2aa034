package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet

/** Input of the SMS code that confirms the phone number entered at registration. */
class VerificationRegisterPhoneCodeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VerificationCodeWidget(context, attrs)
