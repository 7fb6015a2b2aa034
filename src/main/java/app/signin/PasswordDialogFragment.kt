package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import account.fastlogin.FastLoginFragment
import app.checkin.CheckInEvent
import app.data.flows.BiometricCipherManager
import app.databinding.DialogPasswordLoginBinding
import app.results.AuthResult
import app.results.AuthSuccessResult
import app.results.TermsAndConditionsEvent
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.CredentialsViewModel
import app.viewmodel2.MainViewModel
import auth.CredentialsStore
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import be.evvaria.meridianbet.ui.HomeActivity
import biometrics.AppNavigator
import com.google.gson.Gson
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Success
import state.Event2
import javax.crypto.Cipher

/**
 * Sign-in with username and password (arguments PREFILLED_USERNAME, PREFILLED_PASSWORD), fast login
 * with the accounts saved on this device, biometric unlock when credentials were stored with
 * the biometric key, and the links to forgot password and registration. The clicks go to
 * [ButtonClickListener], the results of the view models to [CheckInEventHandler] (one kind each).
 */
class PasswordDialogFragment : HiltFragmentCompat() {

    /** The biometric prompt helper; set by [HiltFragmentCompat.inject]. */
    @JvmField var appNavigator: AppNavigator? = null

    lateinit var binding: DialogPasswordLoginBinding

    /** The signed-in client as the sign-in answered it; read by the face and check-in steps. */
    var oAuthModel: OAuthModel? = null

    /** Set when the face check was started, so the returning screen knows. */
    var isUnicoStarted = false

    /** Saved credentials and biometric unlock. */
    val signInViewModel: CredentialsViewModel by viewModels()
    val biometricViewModel: CredentialsViewModel get() = signInViewModel

    /** The check-in (identity check) flows and the face check. */
    val checkInViewModel: CheckInViewModel by viewModels()
    val unicoViewModel: CheckInViewModel get() = checkInViewModel

    fun getMainViewModel(): MainViewModel = mainViewModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPasswordLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("PREFILLED_USERNAME")?.let { binding.usernameInput.setValue(it) }
        arguments?.getString("PREFILLED_PASSWORD")?.let { binding.passwordInput.setValue(it) }
        binding.loginButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.submitButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.register.setOnClickListener(ButtonClickListener(this, 2))
        binding.closeButton.setOnClickListener(ButtonClickListener(this, 3))
        binding.forgotPassword.setOnClickListener(ButtonClickListener(this, 4))
        binding.biometricButton.setOnClickListener(ButtonClickListener(this, 5))
        // Biometric unlock is offered when the device has a biometric and credentials were stored with it.
        binding.biometricButton.visibility =
            if (appNavigator?.canAuthenticate() == true && signInViewModel.credentialsStore.storage.loadSample("ciphertext_wrapper") != null) View.VISIBLE else View.GONE
        showSavedAccounts()

        val main = getMainViewModel()
        // The three ways CheckInRefreshJob posts a sign-in: the plain sign-in, the one that goes on
        // to a check-in, and the one of a user already signed in through fast registration.
        main.accountLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = (event as Event2).getContentIfNotHandled()) {
                is Success -> CheckInEventHandler(this, 2).invoke(oAuthModelOf(result.data))
                is CredentialNotAvailable -> CheckInEventHandler(this, 1).invoke(authResultOf(result))
                null -> Unit
            }
        }
        main.balanceLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = (event as Event2).getContentIfNotHandled()) {
                is Success -> CheckInEventHandler(this, 5).invoke(oAuthModelOf(result.data))
                is CredentialNotAvailable -> CheckInEventHandler(this, 13).invoke(authResultOf(result))
                null -> Unit
            }
        }
        main.depositLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = (event as Event2).getContentIfNotHandled()) {
                is Success -> CheckInEventHandler(this, 11).invoke(buildSignInValue())
                is CredentialNotAvailable -> CheckInEventHandler(this, 6).invoke(authResultOf(result))
                null -> Unit
            }
        }
        // A sign-in code was sent: the code-login dialog takes over.
        main.emailState.observe(viewLifecycleOwner) { event ->
            when (val result = (event as Event2).getContentIfNotHandled()) {
                is Success -> CheckInEventHandler(this, 16).invoke(null)
                is CredentialNotAvailable -> CheckInEventHandler(this, 15).invoke(authResultOf(result))
                null -> Unit
            }
        }
        // Biometric unlock decrypted the stored credentials: sign in with them.
        signInViewModel.decryptedCredentials.observe(viewLifecycleOwner) { CheckInEventHandler(this, 14).invoke(it) }
        signInViewModel.signInResult.observe(viewLifecycleOwner) { event ->
            when (val result = (event as Event2).getContentIfNotHandled()) {
                is Success -> CheckInEventHandler(this, 11).invoke(buildSignInValue())
                is CredentialNotAvailable -> CheckInEventHandler(this, 3).invoke(authResultOf(result))
                null -> Unit
            }
        }
        checkInViewModel.unicoData.observe(viewLifecycleOwner) { CheckInEventHandler(this, 4).invoke(it) }
        checkInViewModel.checkInEvents.observe(viewLifecycleOwner) { CheckInEventHandler(this, 7).invoke(it as CheckInEvent?) }
    }

    /** Back from the face check the sign-in started: a recognised face completes the sign-in, a refused one is shown. */
    override fun onResume() {
        super.onResume()
        val recognised = UnicoActivity.recognitionResult
        if (!isUnicoStarted || recognised == null) return
        isUnicoStarted = false
        UnicoActivity.recognitionResult = null
        if (recognised) {
            finishLogin()
        } else {
            showProgress(false)
            showError(translate(be.evvaria.meridianbet.common.R.string.unico_face_recognition_faild))
        }
    }

    /**
     * With accounts saved on this device, the fast-login button opens the fast-login dialog
     * ([FastLoginFragment]); the account picked there signs in here.
     */
    private fun showSavedAccounts() {
        if (getMainViewModel().profileStore.getProfiles().isEmpty()) return
        binding.fastLoginButton.visibility = View.VISIBLE
        binding.fastLoginButton.setOnClickListener {
            FastLoginFragment().apply { accountAdapter = CheckInEventHandler(this@PasswordDialogFragment, 0) }
                .show(parentFragmentManager, "FAST_LOGIN_FRAGMENT")
        }
    }

    private fun oAuthModelOf(data: Any?): OAuthModel {
        val answer = (data as? JsonElement)?.let { Gson().fromJson(it, OAuthModel::class.java) } ?: OAuthModel()
        val typed = buildSignInValue()
        return answer.copy(username = typed.username, password = typed.password).also { it.flowName = answer.flowName }
    }

    private fun authResultOf(result: CredentialNotAvailable): AuthResult =
        result.reason as? AuthResult ?: AuthResult(result.message ?: result.reason?.toString())

    /** The credentials typed in. */
    fun getSignInValue(): SignInValue = SignInValue(
        binding.usernameInput.value.value?.toString().orEmpty(),
        binding.passwordInput.value.value?.toString().orEmpty(),
    )

    fun buildSignInValue(): SignInValue = getSignInValue()

    /** The login button: signs in with what was typed. */
    fun onSubmit() = binding.loginButton.performClick()

    /** Signs in with [value] (a saved account, or credentials the biometric prompt unlocked), shown in the fields. */
    fun signIn(value: SignInValue) {
        binding.usernameInput.setValue(value.username)
        binding.passwordInput.setValue(value.password)
        showProgress(true)
        MainViewModel.scheduleSignIn(getMainViewModel(), value, 6)
    }

    fun hideKeyboard(view: View) = getHomeActivity()?.hideKeyboard(view)

    fun getHomeActivity(): HomeActivity? = activity as? HomeActivity

    fun setLoading(loading: Boolean) = showProgress(loading)

    fun showProgress(show: Boolean) {
        binding.progressGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding.loginButton.isEnabled = enabled
        binding.submitButton.isEnabled = enabled
    }

    /**
     * A refused sign-in, as the reset and SMS dialogs take it (SignInStateObserver 2, SmsDialogHandler):
     * an account still to be activated goes on to its SMS activation, one that has not accepted the
     * terms to the terms page; any other reason is shown and the form can be sent again.
     */
    fun handleAuthResult(result: AuthResult) {
        showProgress(false)
        setButtonsEnabled(true)
        when (result) {
            is AuthSuccessResult -> {
                navigator.showSmsVerification(getSignInValue().username, getSignInValue().password)
                dismiss()
            }
            is TermsAndConditionsEvent -> {
                getHomeActivity()?.showTermsAndConditionsDialog()
                dismiss()
            }
            else -> showError(result)
        }
    }

    /** The sign-in went through every check: the session starts. */
    fun finishLogin() = CheckInEventHandler(this, 11).invoke(buildSignInValue())

    /** The session starts in the app; [save] keeps the credentials among the saved accounts for fast login. */
    fun onSignedIn(save: Boolean, value: SignInValue) {
        getMainViewModel().signedIn()
        if (save) saveAccount(value)
        if (save) offerBiometricLogin(value)
        dismiss()
    }

    /**
     * Offers to keep [value] for biometric sign-in, when the device can authenticate, no biometric
     * login is kept yet and the user did not refuse it before.
     */
    private fun offerBiometricLogin(value: SignInValue) {
        val storage = signInViewModel.credentialsStore.storage
        val refused = (storage.holder.preferences as android.content.SharedPreferences).getBoolean("BIOMETRIC_LOGIN_DENIED", false)
        if (appNavigator?.canAuthenticate() != true || refused || storage.loadSample("ciphertext_wrapper") != null) return
        val dialog = LegacyInjectableFragment()
        dialog.arguments = Bundle().apply {
            putString("USERNAME", value.username)
            putString("PASSWORD", value.password)
        }
        dialog.show(parentFragmentManager, "SAVE_BIOMETRIC_LOGIN")
    }

    /** Adds [value] to the saved accounts, encrypted with the biometric key, when the key store gives one. */
    private fun saveAccount(value: SignInValue) {
        val store = getMainViewModel().profileStore as? CredentialsStore ?: return
        val cipher = (BiometricCipherManager.createEncryptCipher() as? Success<*>)?.data as? Cipher ?: return
        val accounts = ArrayList(store.getProfiles().filter { it.username != value.username })
        accounts.add(ChooseUserAccountUI(value.username, value.password))
        store.storage.saveSample(BiometricCipherManager.encryptSample(CredentialsStore.serializeAccounts(accounts), cipher), "ciphertext_wrapper_credentials")
    }

    /** The flow leaves this dialog (for registration or forgot password). */
    fun finishFlow() = dismiss()

    /** A decrypt cipher for the stored credentials: the biometric prompt unlocks it. */
    fun onCipherReady(cipher: Cipher) {
        val activity = activity ?: return
        BiometricPrompt(this, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                CheckInEventHandler(this@PasswordDialogFragment, 10).invoke(result)
            }
        }).authenticate(AppNavigator.buildPromptInfo(activity), BiometricPrompt.CryptoObject(cipher))
    }
}
