package app.databinding

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget

/** View binding of layout fragment_reset_password_with_phone_number.xml (the reset-password dialog binds it itself). */
class FragmentResetPasswordWithPhoneNumberBinding(
    private val rootView: ConstraintLayout,
    @JvmField val cancelButton: Button,
    @JvmField val resetButton: Button,
    @JvmField val header: HeaderBinding,
    @JvmField val progressBar: ProgressBar,
    @JvmField val instructions: TextView,
    @JvmField val message: TextView,
    @JvmField val newPasswordWidget: DefaultPasswordWidget,
    @JvmField val repeatedPasswordWidget: DefaultPasswordWidget,
    @JvmField val verificationWidget: VerificationCodeWidget
) : ViewBinding {

    /** The form the decompiled caller uses: its trailing Int carries no view and is ignored. */
    constructor(
        rootView: ConstraintLayout, cancelButton: Button, resetButton: Button, header: HeaderBinding, progressBar: ProgressBar,
        instructions: TextView, message: TextView, newPasswordWidget: DefaultPasswordWidget,
        repeatedPasswordWidget: DefaultPasswordWidget, verificationWidget: VerificationCodeWidget, mask: Int
    ) : this(rootView, cancelButton, resetButton, header, progressBar, instructions, message, newPasswordWidget,
        repeatedPasswordWidget, verificationWidget)

    override fun getRoot(): ConstraintLayout = rootView
}
