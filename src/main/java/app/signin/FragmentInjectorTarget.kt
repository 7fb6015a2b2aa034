package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DialogCodeLoginBinding
import app.results.AuthResult
import app.viewmodel2.MainViewModel
import resource.CredentialNotAvailable
import resource.Success
import state.Event2

/**
 * The code-login dialog: signs in the user named by argument USERNAME with the code sent to them.
 * It asks with its own [viewModel], so its results don't reach the sign-in dialog under it;
 * [callback] hears when it is gone and [dismissCallback] runs before it closes on a sign-in.
 */
class FragmentInjectorTarget : HiltFragmentLite(), CodeDialogComponent {
    lateinit var binding: DialogCodeLoginBinding

    @JvmField val viewModel: Lazy<MainViewModel> = viewModels()

    @JvmField var username: String = ""

    /** A code sign-in is in flight (set by [setLoading]). */
    @JvmField var isSubmitting = false

    @JvmField var dismissCallback: ActionCallback? = null

    var callback: ((Any?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCodeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        username = arguments?.getString("USERNAME").orEmpty()
        binding.closeButton.setOnClickListener(VerificationClickListener(this, 0))
        binding.resendButton.setOnClickListener(VerificationClickListener(this, 1))
        binding.pasteButton.setOnClickListener(VerificationClickListener(this, 2))
        binding.codeInput.onFinishListener = { SignInResultListener(this, 4).invoke(it) }
        val model = viewModel.value
        model.accountLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = (event as Event2).getContentIfNotHandled()) {
                is Success -> {
                    // The session reaches the app as after a password sign-in.
                    mainViewModel.value.signedIn()
                    SignInResultListener(this, 0).invoke(null)
                }
                is CredentialNotAvailable -> SignInResultListener(this, 1).invoke(authResultOf(result))
                null -> Unit
            }
        }
        model.emailState.observe(viewLifecycleOwner) { event ->
            when (val result = (event as Event2).getContentIfNotHandled()) {
                is Success -> SignInResultListener(this, 2).invoke(Unit)
                is CredentialNotAvailable -> {
                    setResendEnabled(true)
                    SignInResultListener(this, 3).invoke(authResultOf(result))
                }
                null -> Unit
            }
        }
    }

    private fun authResultOf(result: CredentialNotAvailable): AuthResult =
        result.reason as? AuthResult ?: AuthResult(result.message ?: result.reason?.toString())

    fun setLoading(loading: Boolean) {
        isSubmitting = loading
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.codeInput.setInputEnabled(!loading)
    }

    fun setResendEnabled(enabled: Boolean) {
        binding.resendButton.isEnabled = enabled
    }

    /** The resend wait is over: the code can be asked for again. */
    override fun onProgress(visible: Boolean) = setResendEnabled(visible)

    /** The server asks to try again later. */
    fun showRetry() = handleRetry()

    override fun onDestroy() {
        super.onDestroy()
        callback?.invoke(null)
    }
}
