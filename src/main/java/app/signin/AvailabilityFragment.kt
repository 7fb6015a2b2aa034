package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DialogSignInAgainBinding
import app.viewmodel2.PasswordResetViewModel
import biometrics.AppNavigator
import resource.Success
import state.Event2

/**
 * The sign-in-again dialog: signs in with the username and password typed (the username of the
 * player whose session ran out comes in argument USERNAME); [dismissCallback] hears
 * loginresult.Dismissed when it is closed without a sign-in.
 */
class AvailabilityFragment : HiltDialogFragmentBase() {
    lateinit var binding: DialogSignInAgainBinding

    @JvmField val viewModel: Lazy<PasswordResetViewModel> = viewModels()

    @JvmField var appNavigator: AppNavigator? = null

    @JvmField var dismissCallback: ((Any?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSignInAgainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("USERNAME")?.let { binding.usernameInput.setText(it) }
        binding.closeButton.setOnClickListener(SignInClickListener(this, 0))
        binding.cancelButton.setOnClickListener(SignInClickListener(this, 1))
        binding.loginButton.setOnClickListener(SignInClickListener(this, 2))
        viewModel.value.resultLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = (event as? Event2)?.getContentIfNotHandled()) {
                is Success<*> -> {
                    mainViewModel.value.signedIn()
                    dismiss()
                }
                null -> Unit
                else -> showError((result as? resource.CredentialNotAvailable)?.reason ?: result)
            }
        }
    }
}
