package app.databinding

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget

/** View binding of layout fragment_sms_verification.xml (the SMS verification dialog binds it itself). */
class FragmentSmsVerificationBinding(
    private val rootView: ConstraintLayout,
    @JvmField val cancelButton: Button,
    @JvmField val loginButton: Button,
    @JvmField val header: HeaderBinding,
    @JvmField val progressBar: ProgressBar,
    @JvmField val instructions: TextView,
    @JvmField val message: TextView,
    @JvmField val codeWidget: VerificationCodeWidget
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
