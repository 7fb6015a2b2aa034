/*
 * Shows an SMS code dialog that sends an activation code to the phone number from its arguments as
 * soon as its view is created. onCreateView resolves each child view and builds the binding;
 * onViewCreated reads the phone number and password, sets texts and listeners, and subscribes to
 * the activation-code, verify-code and login events before starting the request. While the request
 * runs the buttons are hidden and the code input is disabled, and the response is delivered to the
 * handlers registered for that event.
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
import app.databinding.FragmentSmsVerificationBinding as SelectionGroupPlaceholderBinding
import app.diff.ViewClickHandler
import app.extensions.setVisible
import app.observers.addObserver
import app.ui.dispatch.CallbackDispatcher
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import co.codemind.meridianbet.jogabets.R as AppR

/**
 * Sms verification dialog
 */
class SmsVerificationDialog : HiltDialogFragmentBase() {

    /**
     * Main view model
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Account phone number
     */
    @JvmField var phoneNumber = ""

    /**
     * Account password
     */
    @JvmField var password = ""

    /**
     * View binding field
     */
    lateinit var binding: SelectionGroupPlaceholderBinding

    /**
     * Updates views behavior on sms verify action
     * @param isLoading indicating loading state
     */
    fun setLoading(isLoading: Boolean) {
        // Hides login and cancel and shows the progress bar when true; false reverses it.
        binding.run {
            loginButton.setVisible(!isLoading)
            cancelButton.setVisible(!isLoading)
            progressBar.setVisible(isLoading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created so the no-title style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment attaches the view later, so attachToRoot is false.
        val view = inflater.inflate(AppR.layout.fragment_sms_verification, container, false)
        // Looks up every required child view and reports the first one that is missing
        var missingId = AppR.id.button_cancel
        val cancelButton = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel)
        if (cancelButton != null) {
            missingId = AppR.id.button_login
            val loginButton = ViewBindings.findChildViewById<Button>(view, AppR.id.button_login)
            if (loginButton != null) {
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
                                missingId = AppR.id.widget_verification
                                val codeWidget =
                                    ViewBindings.findChildViewById<VerificationCodeWidget>(view, AppR.id.widget_verification)
                                if (codeWidget != null) {
                                    // The root must be a ConstraintLayout; the binding takes it
                                    // first, followed by the children in constructor order.
                                    val layout = view as ConstraintLayout
                                    binding = SelectionGroupPlaceholderBinding(
                                        layout, cancelButton, loginButton, header, progressBar, instructions,
                                        message, codeWidget
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view: a layout without widget_verification reports that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Every plus sign in the number is removed, so "+123" becomes "123" before it is sent.
            phoneNumber = it.getString("PHONE_NUMBER", "").replace(oldValue = "+", newValue = "")
            password = it.getString("PASSWORD", "")
        }

        binding.run {
            header.title.text = translate(R.string.verification_label)
            message.text = translate(R.string.verification_message)
            instructions.text = translate(R.string.verification_instructions)
            cancelButton.text = translate(R.string.button_cancel)
            loginButton.text = translate(R.string.button_login)
            codeWidget.onFinishListener = androidx.navigation.b_2(20, this@SmsVerificationDialog, this)
        }

        binding.run {
            // The close button uses id 0 and cancel id 1 of SmsDialogClickListener.
            header.closeButton.setOnClickListener(SmsDialogClickListener(dialog = this@SmsVerificationDialog, id = 0))

            cancelButton.setOnClickListener(SmsDialogClickListener(dialog = this@SmsVerificationDialog, id = 1))

            // Inside binding.run, this is the binding, so the login handler and the change
            // dispatcher below are built with it rather than the dialog.
            loginButton.setOnClickListener(ViewClickHandler(18, this@SmsVerificationDialog, this))

            codeWidget.onChangeListener = CallbackDispatcher(this, 18)
        }

        // Handlers come in pairs per event: 0/1 for sending the code, 2/3 for verifying it, 4/5
        // for login.
        addObserver(
            viewModel.activationCodeEvent,
            SmsDialogHandler(this, 0),
            SmsDialogHandler(this, 1)
        )

        addObserver(
            viewModel.verifyActivationCodeEvent,
            SmsDialogHandler(this, 2),
            SmsDialogHandler(this, 3)
        )

        addObserver(
            viewModel.loginEvent,
            SmsDialogHandler(this, 4),
            SmsDialogHandler(this, 5)
        )

        // The code is sent to the phone when the dialog opens; the answer (handlers 0/1) opens the
        // code input again.
        setLoading(true)
        // Loading state and a disabled input are set before the request, and the observers above
        // are already registered when it is sent, so its result reaches handlers 0 and 1.
        binding.codeWidget.setInputEnabled(false)
        viewModel.sendActivationCode(phoneNumber)
    }

}
