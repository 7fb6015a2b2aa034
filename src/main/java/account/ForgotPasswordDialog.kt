package account

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.extensions.setVisible
import app.observers.addObserver
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import com.google.gson.JsonElement
import databinding.ButtonRowBinding

/**
 * Forgot password: the player gives the account's username, e-mail or phone number (argument
 * "username" fills it in), the server sends a code by e-mail or SMS, and the reset-password dialog
 * takes that code and the new password.
 */
class ForgotPasswordDialog : SignInDialogBase() {

    @JvmField val viewModelLazy: Lazy<MainViewModel> = viewModels()

    lateinit var binding: ButtonRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            header.title.text = translate(R.string.forgot_password)
            message.text = translate(R.string.forgot_password_account)
            inputField.setData(DefaultEditTextUI(key = "USERNAME", hint = R.string.forgot_password_account_hint, clearErrorOnFocus = true))
            inputField.setValue(arguments?.getString("username"))
            submitButton.text = translate(R.string.send_me_verification)
            header.closeButton.setOnClickListener(SubmitClickListener(this@ForgotPasswordDialog, 0))
            submitButton.setOnClickListener(SubmitClickListener(this@ForgotPasswordDialog, 1))
        }
        addObserver(viewModelLazy.value.cashOutState, { answer: JsonElement? -> onCodeSent(answer) }, { reason: Any? -> onRefused(reason) })
    }

    /** The code is on its way: the reset-password dialog takes it, for the account the server named. */
    private fun onCodeSent(answer: JsonElement?) {
        val account = answer?.asJsonObject
        ResetPasswordDialog().apply {
            arguments = Bundle().apply {
                putInt("ACCOUNT_ID", account?.get("accountId")?.asInt ?: 0)
                putString("USERNAME", account?.get("username")?.asString.orEmpty())
            }
            show(this@ForgotPasswordDialog.parentFragmentManager, "RESET_PASSWORD_FRAGMENT")
        }
        dismiss()
    }

    /** Hides the soft keyboard that [view] (the input field) opened. */
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun onRefused(reason: Any?) {
        binding.loadingProgress.setVisible(false)
        binding.submitButton.setVisible(true)
        showError(reason)
    }
}
