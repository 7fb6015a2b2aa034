/*
 * Shows a password-reset dialog with a verification-code input and two password fields, wired to a
 * MainViewModel. onCreateView looks up each child view by id, builds the binding and fails with
 * the id of the first one missing; onViewCreated then reads the account id and username from
 * arguments, subscribes to three view-model events and sets texts, inputs and click handlers. The
 * binding must exist before onViewCreated runs, and callback objects built with an index decide
 * what each event or click does.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.databinding.HeaderBinding
import app.databinding.FragmentResetPasswordWithPhoneNumberBinding as LimitBinding
import app.diff.ViewClickHandler
import app.domain.PasswordSuggestion
import account.SignInStateObserver as ResetPasswordCallbacks
import app.extensions.setVisible
import app.observers.addObserver
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import co.codemind.meridianbet.jogabets.R as AppR

class ResetPasswordDialog : VerifyDialogBase() {

    /**
     * Delegated with viewModels(), so the instance is scoped to this dialog and created on first
     * access.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * The defaults of 0 and an empty username stay when arguments are absent or lack the keys;
     * onViewCreated overwrites both otherwise.
     */
    var accountId: Int = 0
    var username: String = ""

    /**
     * Assigned only in onCreateView once every child view is found; reading it earlier throws.
     */
    lateinit var binding: LimitBinding

    /**
     * Maps a suggestion to a translated message: INVALID gives the mismatch text, while TO_SHORT
     * and every other value share the invalid-password text.
     */
    fun passwordErrorMessage(error: PasswordSuggestion): String {
        return when (error) {
            PasswordSuggestion.TO_SHORT -> translate(R.string.invalid_password_message)
            PasswordSuggestion.INVALID -> translate(R.string.mismatch_password_message)
            else -> translate(R.string.invalid_password_message)
        }
    }

    /**
     * Swaps the two buttons for the progress bar: true hides reset and cancel and shows the
     * spinner, so neither button can be pressed while a request runs; false reverses it.
     */
    fun setLoading(isLoading: Boolean) {
        binding.run {
            resetButton.setVisible(!isLoading)
            cancelButton.setVisible(!isLoading)
            progressBar.setVisible(isLoading)
        }
    }

    /**
     * Passes an empty map to sendTrackingEvent; no widget values are read or sent from here.
     */
    fun submitNewPassword() {
        viewModel.sendTrackingEvent(
            hashMapOf<String, String>()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, because DialogFragment applies the style
        // when it creates the dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment adds the returned root to its container.
        val view = inflater.inflate(AppR.layout.fragment_reset_password_with_phone_number, container, false)
        // Looks up every required child view and reports the first one that is missing
        var missingId = AppR.id.button_cancel
        val cancelButton = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel)
        if (cancelButton != null) {
            missingId = AppR.id.button_login
            val resetButton = ViewBindings.findChildViewById<Button>(view, AppR.id.button_login)
            if (resetButton != null) {
                missingId = AppR.id.header
                val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.header)
                if (headerView != null) {
                    val header = HeaderBinding.bind(headerView)
                    missingId = AppR.id.progress
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
                    if (progressBar != null) {
                        missingId = AppR.id.text_view_instructions
                        val instructions =
                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_instructions)
                        if (instructions != null) {
                            missingId = AppR.id.text_view_message
                            val message = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_message)
                            if (message != null) {
                                missingId = AppR.id.widget_new_password
                                val newPasswordWidget =
                                    ViewBindings.findChildViewById<DefaultPasswordWidget>(view, AppR.id.widget_new_password)
                                if (newPasswordWidget != null) {
                                    missingId = AppR.id.widget_repeated_password
                                    val repeatedPasswordWidget = ViewBindings.findChildViewById<DefaultPasswordWidget>(
                                        view,
                                        AppR.id.widget_repeated_password
                                    )
                                    if (repeatedPasswordWidget != null) {
                                        missingId = AppR.id.widget_verification
                                        val verificationWidget = ViewBindings.findChildViewById<VerificationCodeWidget>(
                                            view,
                                            AppR.id.widget_verification
                                        )
                                        if (verificationWidget != null) {
                                            // The layout root must be a ConstraintLayout,
                                            // otherwise this cast throws.
                                            val layout = view as ConstraintLayout
                                            // The arguments follow the binding's constructor
                                            // order; every child is non-null at this point.
                                            binding = LimitBinding(
                                                layout, cancelButton, resetButton, header, progressBar,
                                                instructions, message, newPasswordWidget, repeatedPasswordWidget,
                                                verificationWidget, 3
                                            )
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id set just before the first lookup that failed: if header exists
        // but progress does not, the message names progress.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Values are read only if arguments exist; a missing key keeps 0 or an empty string.
        arguments?.let {
            accountId = it.getInt("ACCOUNT_ID", 0)
            username = it.getString("USERNAME", "")
        }

        // Each event is observed with two callback objects that differ only in index; the pairs
        // 5/6, 7/8 and 1/2 select the handlers for the email reset, phone reset and login events.
        addObserver(
            viewModel.verifyWithEmailResetPasswordEvent,
            ResetPasswordCallbacks(this, 5),
            ResetPasswordCallbacks(this, 6)
        )

        addObserver(
            viewModel.verifyWithPhoneNumberResetPasswordEvent,
            ResetPasswordCallbacks(this, 7),
            ResetPasswordCallbacks(this, 8)
        )

        addObserver(
            viewModel.loginEvent,
            ResetPasswordCallbacks(this, 1),
            ResetPasswordCallbacks(this, 2)
        )


        // Texts and inputs are set after the observers are registered; the binding was already
        // assigned in onCreateView.
        binding.run {
            header.title.text = translate(R.string.forgot_password)
            message.text = translate(R.string.forgot_password_message)
            instructions.text = translate(R.string.forgot_password_instructions)

            cancelButton.text = translate(R.string.button_cancel)
            resetButton.text = translate(R.string.reset_password)

            // The keys name the two password inputs; both clear their error when focused.
            newPasswordWidget.setData(
                DefaultEditTextUI(
                    key = "NEW_PASSWORD",
                    hint = R.string.new_password,
                    clearErrorOnFocus = true
                )
            )

            repeatedPasswordWidget.setData(
                DefaultEditTextUI(
                    key = "REPEATED_NEW_PASSWORD",
                    hint = R.string.repeatPassword_hint,
                    clearErrorOnFocus = true
                )
            )

            // The code input starts inactive; the index 0 callback receives its changes.
            verificationWidget.setActive(false)
            verificationWidget.onChangeListener = ResetPasswordCallbacks(this@ResetPasswordDialog, 0)
            // Each password field reports to its own callback index, 3 for the new password and 4
            // for the repeated one.
            newPasswordWidget.setEvent(ResetPasswordCallbacks(this@ResetPasswordDialog, 3))
            repeatedPasswordWidget.setEvent(ResetPasswordCallbacks(this@ResetPasswordDialog, 4))

            // Cancel uses index 0 and the header close button index 1 of
            // ResetPasswordClickListener.
            cancelButton.setOnClickListener(ResetPasswordClickListener(this@ResetPasswordDialog, 0))

            // Inside binding.run, this is the binding, so the handler receives the dialog and its
            // binding along with the number 17.
            resetButton.setOnClickListener(ViewClickHandler(17, this@ResetPasswordDialog, this))

            header.closeButton.setOnClickListener(ResetPasswordClickListener(this@ResetPasswordDialog, 1))
        }
    }
}
