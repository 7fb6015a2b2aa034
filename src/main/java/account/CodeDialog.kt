package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DialogResetCodeBinding
import app.observers.addObserver
import app.results.AuthResult
import app.viewmodel2.PasswordResetViewModel
import be.evvaria.meridianbet.common.R

/**
 * New password with the code sent by e-mail: the account's username (argument "USERNAME") and the
 * code (argument "CODE") come with it; the player types the new password twice.
 */
class CodeDialog : CodeDialogBase() {

    @JvmField val passwordResetViewModel: Lazy<PasswordResetViewModel> = viewModels()

    @JvmField var username: String? = null

    /** The code sent by e-mail. */
    @JvmField var captchaId: Int? = null

    lateinit var binding: DialogResetCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogResetCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        username = arguments?.getString("USERNAME")
        captchaId = arguments?.getString("CODE")?.toIntOrNull()
        binding.header.title.text = translate(R.string.reset_password)
        binding.header.closeButton.setOnClickListener { dismiss() }
        binding.resetPasswordWidget.onIntent = ResetPasswordStateHandler(this, 4)
        addObserver(mainViewModel.value.passwordCheckResult, ResetPasswordStateHandler(this, 0), ResetPasswordStateHandler(this, 1))
        addObserver(mainViewModel.value.resetPasswordResult, ResetPasswordStateHandler(this, 2), ResetPasswordStateHandler(this, 3))
    }

    /** A refused reset: a retry result asks to try again, any other shows the error. */
    fun handleError(result: AuthResult) {
        if (result is app.results.AuthRetryResult) handleRetry() else showError(result)
    }
}
