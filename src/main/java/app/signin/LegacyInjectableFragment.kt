package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.activityViewModels
import app.databinding.DialogSaveBiometricLoginBinding
import app.ui.dispatch.CallbackDispatcher
import app.viewmodel2.PasswordResetViewModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import biometrics.AppNavigator
import resource.Success
import state.Event2

/**
 * The save-biometric-login dialog, offered after a password sign-in (arguments USERNAME and
 * PASSWORD): yes encrypts the credentials behind the biometric prompt, so that the sign-in
 * dialog's biometric button can unlock them; not now remembers the refusal.
 */
class LegacyInjectableFragment : HiltFragment() {
    lateinit var binding: DialogSaveBiometricLoginBinding

    /** The activity's: the refusal job it runs goes on after the dialog is dismissed. */
    @JvmField val viewModel: Lazy<PasswordResetViewModel> = activityViewModels()

    @JvmField var appNavigator: AppNavigator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSaveBiometricLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener(BiometricClickListener(this, 0))
        binding.confirmButton.setOnClickListener(BiometricClickListener(this, 1))
        binding.closeButton.setOnClickListener(BiometricClickListener(this, 2))
        // The credentials are saved: the dialog closes.
        val dismissOnSaved = CallbackDispatcher(this, 14)
        viewModel.value.resultLiveData.observe(viewLifecycleOwner) { event ->
            if ((event as? Event2)?.getContentIfNotHandled() is Success<*>) dismissOnSaved.invoke(null)
        }
    }

    /** The biometric prompt unlocked the encrypt cipher: the credentials are kept with it. */
    fun encryptAndSaveCredentials(result: BiometricPrompt.AuthenticationResult) {
        val arguments = requireArguments()
        val value = SignInValue(arguments.getString("USERNAME").orEmpty(), arguments.getString("PASSWORD").orEmpty())
        viewModel.value.encryptAndSaveCredentials(value, result)
    }
}
