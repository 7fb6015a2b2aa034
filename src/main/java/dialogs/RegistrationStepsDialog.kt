/*
 * Hosts the step-by-step registration form as a dialog. onCreateView binds the required child
 * views or fails. onViewCreated then clears the shared RegistrationSession state, starts a
 * background load on sessionViewModel, builds signInClient and logs a registration-start analytics
 * event. It also attaches numbered RegistrationStepsAction and RegistrationStepsObserver callbacks
 * to the LiveData of four fragment-scoped view models, and posts the form-config, countries and
 * available-products triggers only after every observer is attached. showRegistrationSuccess ends
 * the flow by dismissing the dialog and either opening SMS verification or showing a success
 * message.
 */
package dialogs

import app.ui.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import bindings.CustomToastBinding
import co.codemind.meridianbet.jogabets.R.id as ViewId
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.observeAll
import observers.observeEvent
import screens.ScreenCallback
import session.RegistrationSession
import app.data.MultiStepCoroutine
import app.viewmodel2.CasinoViewModel3
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.EventViewModel
import app.viewmodel2.MainViewModel

class RegistrationStepsDialog : BaseDialogFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomToastBinding
    /**
     * Set in onViewCreated from the host activity, after the session reset.
     */
    lateinit var signInClient: rp.a_2
    var signInValue: SignInValue? = null
    var registrationResponse: RegistrationResponseUI? = null
    var savedPhone: String? = null
    /**
     * Each viewModels() delegate is scoped to this dialog and creates its view model on first
     * access, so the four instances live as long as this fragment's ViewModelStore.
     */
    val registrationViewModel: CasinoViewModel3 by viewModels()
    private val loginViewModel: MainViewModel by viewModels()
    val sessionViewModel: EventViewModel by viewModels()
    val accountViewModel: CheckInViewModel by viewModels()

    /**
     * Stops the steps widget's loading state after dismissing. A response whose
     * accountActivationMethod equals "SMS" exactly goes to SMS verification with its phone and
     * password, then returns. A null response, or a method such as "sms" or "EMAIL", falls through
     * to the success message.
     */
    fun showRegistrationSuccess(response: RegistrationResponseUI?) {
        dismiss()
        (binding.registrationStepsWidget as RegistrationPagesWidget).setLoading(false)
        if (response != null && response.accountActivationMethod == "SMS") {
            navigator.showSmsVerification(response.phone, response.password)
            dismiss()
            return
        }
        showMessage(localizedString(R.string.registration_successful), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in the view callbacks.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val view = inflater.inflate(co.codemind.meridianbet.jogabets.R.layout.fragment_register_steps, container, false)
        // Each required child is looked up in turn; the first one missing is reported
        var missingId = ViewId.fast_register
        val fastRegister = ViewBindings.findChildViewById<FastRegisterWidget>(view, ViewId.fast_register)
        if (fastRegister != null) {
            missingId = ViewId.layout_login
            // layout_login is only checked for presence; it is not passed into the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, ViewId.layout_login) != null) {
                missingId = ViewId.progress_over_screen
                val progressOverScreen = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewId.progress_over_screen)
                if (progressOverScreen != null) {
                    missingId = ViewId.registration_steps_widget
                    val registrationSteps =
                        ViewBindings.findChildViewById<RegistrationPagesWidget>(view, ViewId.registration_steps_widget)
                    if (registrationSteps != null) {
                        // missingId is advanced before every lookup, so it always names the child
                        // that failed: if the scroll view is absent, the nesting stops here with
                        // missingId equal to ViewId.scroll.
                        missingId = ViewId.scroll
                        val scroll = ViewBindings.findChildViewById<ScrollView>(view, ViewId.scroll)
                        if (scroll != null) {
                            missingId = ViewId.text_view_already_have_account
                            val alreadyHaveAccount =
                                ViewBindings.findChildViewById<TextView>(view, ViewId.text_view_already_have_account)
                            if (alreadyHaveAccount != null) {
                                missingId = ViewId.text_view_already_have_account_1
                                val alreadyHaveAccount2 =
                                    ViewBindings.findChildViewById<TextView>(view, ViewId.text_view_already_have_account_1)
                                if (alreadyHaveAccount2 != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    binding = CustomToastBinding(
                                        root, fastRegister, progressOverScreen, registrationSteps, scroll,
                                        alreadyHaveAccount, alreadyHaveAccount2, 4,
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the missing
        // child; the thrown exception aborts view creation.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset the stored registration session data
        RegistrationSession.token = ""
        // RegistrationSession is shared beyond this fragment, so every field is reset each time
        // the view is created, keeping values from an earlier registration pass out of this one.
        RegistrationSession.selectedAccounts.clear()
        RegistrationSession.sportIdList = ""
        RegistrationSession.canAffiliate = null
        RegistrationSession.affiliateCode = null
        RegistrationSession.casinoBonusIsActive = false
        RegistrationSession.sportBonusIsExpired = false
        RegistrationSession.accountStatus = null
        RegistrationSession.deviceInfo = null
        RegistrationSession.affiliateId = null
        RegistrationSession.sportsGroupTree = null
        RegistrationSession.sportGroupTreeResponse = null
        RegistrationSession.documentNumber = null
        RegistrationSession.documentType = null
        RegistrationSession.documentCountry = null

        // The load runs only when an activity is attached. It uses Dispatchers.IO inside
        // viewModelScope, so it is cancelled when sessionViewModel is cleared.
        val currentActivity = activity
        if (currentActivity != null) {
            val viewModel = sessionViewModel
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = MultiStepCoroutine(viewModel, currentActivity, null, 23),
            )
        }

        // Nullable cast: a host activity that is not a HomeActivity throws here, while a
        // missing activity passes null.
        val hostActivity = activity as HomeActivity?
        xp.e_2.a
        signInClient = rp.a_2(
            hostActivity, hostActivity,
            rp.a_2.j,
            com.google.android.gms.common.api.b_2.a,
            com.google.android.gms.common.api.f_2.c,
        )

        // Double-checked creation: the unlocked check skips the lock once the instance exists. The
        // second check, inside synchronized, stops two threads that both saw null from each
        // creating one.
        if (ar.a_2.a == null) {
            synchronized(ar.a_2.b) {
                if (ar.a_2.a == null) {
                    val app = zq.f_2.c()
                    app.a()
                    ar.a_2.a = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        // Logs the start event with an empty Bundle every time this view is created, so reopening
        // the dialog logs it again.
        ar.a_2.a.a(Bundle(), "RegistrationStarted")

        binding.textViewAlreadyHaveAccount.text = localizedString(R.string.reg_already_have_acc)
        (binding.textViewAlreadyHaveAccount2 as TextView).text = localizedString(R.string.reg_login)

        // Each observation uses this dialog as lifecycle owner, with one or two callbacks built
        // from the dialog and a number of their own.
        observeAll(this, registrationViewModel.registrationState, RegistrationStepsAction(this, 0))
        observeAll(this, registrationViewModel.formConfigResult, RegistrationStepsAction(this, 1))
        observeAll(this, sessionViewModel.sessionResult, RegistrationStepsAction(this, 13), RegistrationStepsAction(this, 18))
        observeEvent(this, registrationViewModel.countriesResult, RegistrationStepsAction(this, 19))
        observeEvent(this, registrationViewModel.getAvailableProductsResult, RegistrationStepsAction(this, 20))
        observeAll(this, sessionViewModel.sessionStatus, RegistrationStepsAction(this, 21))
        observeAll(this, registrationViewModel.validationResult, RegistrationStepsAction(this, 23), RegistrationStepsAction(this, 24))
        observeAll(this, accountViewModel.account, RegistrationStepsAction(this, 25))
        observeAll(this, accountViewModel.errorMessage, RegistrationStepsAction(this, 11), RegistrationStepsAction(this, 22))
        observeAll(this, registrationViewModel.usernameCheckResult, RegistrationStepsObserver(this, 2), RegistrationStepsObserver(this, 3))
        observeAll(this, registrationViewModel.emailCheckResult, RegistrationStepsObserver(this, 4), RegistrationStepsObserver(this, 5))
        // The phone check's second callback is a ScreenCallback that is not given this dialog.
        observeAll(this, registrationViewModel.phoneCheckResult, RegistrationStepsObserver(this, 6), ScreenCallback(21))
        observeAll(this, registrationViewModel.ageCheckResult, RegistrationStepsObserver(this, 7))
        observeAll(this, sessionViewModel.verificationResult, RegistrationStepsObserver(this, 8), RegistrationStepsAction(this, 2))
        observeAll(this, sessionViewModel.verificationStatus, RegistrationStepsAction(this, 3), RegistrationStepsAction(this, 4))
        observeAll(this, registrationViewModel.citiesResult, RegistrationStepsAction(this, 5))
        observeAll(this, registrationViewModel.registerResult, RegistrationStepsAction(this, 6), RegistrationStepsAction(this, 7))
        observeAll(this, registrationViewModel.promotionsResult, RegistrationStepsAction(this, 8))
        observeAll(this, registrationViewModel.currenciesResult, RegistrationStepsAction(this, 9))
        observeAll(this, loginViewModel.loginResult2, RegistrationStepsAction(this, 10), RegistrationStepsAction(this, 12))
        observeAll(this, registrationViewModel.loginResult, RegistrationStepsAction(this, 14), RegistrationStepsAction(this, 15))
        observeAll(this, registrationViewModel.loginResult2, RegistrationStepsAction(this, 16), RegistrationStepsAction(this, 17))

        (binding.registrationStepsWidget as RegistrationPagesWidget).listener = RegistrationStepsAction(this, 26)

        (binding.fastRegister as FastRegisterWidget).setListener(RegistrationStepsAction(this, 27))

        (binding.textViewAlreadyHaveAccount2 as TextView).setOnClickListener(
            com.ixrevan.sns.internal.features.presentation.prooface.j_2(this, 3),
        )

        // Triggers are posted only after every observer above is attached. postValue hands each
        // value to the main thread, so observers see it on a later main-thread pass, not during
        // this method.
        val trigger = registrationViewModel.formConfigTrigger
        trigger.postValue(Unit)
        registrationViewModel.countriesTrigger.postValue(Unit)
        registrationViewModel.availableProductsTrigger.postValue(Unit)
    }
}
