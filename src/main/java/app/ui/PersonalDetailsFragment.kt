/*
 * Shows the player's account details as a dialog and lets them edit them. onCreateView sets the
 * binding, and onViewCreated then fills labels with localized strings, registers observers on four
 * activity-scoped view models and wires the buttons. The observers hide the loader, show errors
 * through setLocalMessage, fill widgets or read the account again. collectFormValues gathers the
 * form widgets, the e-mail and the newsletter switches into one map for the update calls. A
 * change-e-mail panel opens and closes in place, and onResume handles a verification result that
 * UnicoActivity leaves in a static field.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.ui.HomeActivity as BaseActivity
import app.binding.AccountBinding
import app.binding.ChangeEmailFieldsBinding
import app.binding.ChangeEmailHeaderBinding
import registration.CityFormField
import registration.FormField
import app.lifecycle.observeData
import app.lifecycle.observeResource
import app.extensions.observe
import app.playservices.ApiClient
import app.viewmodel2.ActionsViewModel
import app.viewmodel2.CasinoViewModel3
import app.viewmodel2.EventViewModel
import app.viewmodel2.MainViewModel
import views.ViewUtils
import java.util.HashMap

class PersonalDetailsFragment : HiltPersonalDetailsFragment() {
    var apiClient: ApiClient? = null
    /**
     * Starts as an empty MyAccountUI from init and is replaced each time myAccountParams emits.
     */
    var myAccountUi: MyAccountUI
    /**
     * These view models are the activity's, shared with the screens that open this dialog (the
     * navigator shows it on the activity's fragment manager). The registration and verification
     * view models below are scoped to the activity too and outlive this dialog.
     */
    val myAccountViewModelLazy: Lazy<MainViewModel> = viewModels(
        ownerProducer = { requireActivity() })

    val profileViewModelLazy = viewModels<CasinoViewModel3>(
        ownerProducer = { requireActivity() })

    val registrationViewModelLazy =
        viewModels<EventViewModel>(ownerProducer = { requireActivity() })

    val verificationViewModelLazy =
        viewModels<ActionsViewModel>(ownerProducer = { requireActivity() })

    init {
        myAccountUi = MyAccountUI()
    }

    fun getProfileViewModel(): CasinoViewModel3 = profileViewModelLazy.value

    /**
     * Created lazily on first access, which needs the fragment to already be attached.
     */
    fun getMyAccountViewModel(): MainViewModel = myAccountViewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, vg: ViewGroup?, s: Bundle?
    ): View {
        // Assigned to the inherited binding property here, before onViewCreated and every listener
        // read it.
        binding = AccountBinding.bind(
            inflater.inflate(
                co.codemind.meridianbet.jogabets.R.layout.fragment_personal_details, vg, false
            )
        )

        binding.cardviewHeader.textviewHeader.text = getLocalizedString(R.string.personal_details)
        // The cast yields null when the fragment is detached and throws if the host activity is
        // another type.
        val activity = activity as BaseActivity?
        apiClient = ApiClient(
            activity,
            activity,
            ApiClient.API,
            com.google.android.gms.common.api.b_2.a,
            com.google.android.gms.common.api.f_2.c
        )

        return binding.root
    }

    override fun onViewCreated(view: View, s: Bundle?) {
        super.onViewCreated(view, s)

        // Every child cast below throws ClassCastException if the layout's generated binding types
        // differ.
        binding.let {
            (it.changeEmail.btnSave as Button).text = getLocalizedString(R.string.button_save)
            (it.changeEmail.btnCancel as Button).text = getLocalizedString(R.string.button_cancel)
            (it.changeEmail.textInstructions as TextView).text =
                getLocalizedString(R.string.change_email_instructions)

            val fields = it.changeEmail.fields as ChangeEmailFieldsBinding
            (fields.newValueWidget as DefaultEditTextWidget).apply {
                tag = "NEW_EMAIL"
            }

            (fields.repeatNewValueWidget as DefaultEditTextWidget).apply {
                tag = "REPEAT_NEW_EMAIL"
            }

            it.btnChangeEmail.text = getLocalizedString(R.string.change_email)

            it.textViewNewsletterEmail.text = getLocalizedString(R.string.newletter_email)
            it.textViewNewsletterSms.text = getLocalizedString(R.string.newletter_sms)
            it.textViewNewsletterPush.text = getLocalizedString(R.string.newletter_push)

            it.btnSave.text = getLocalizedString(R.string.button_save)
            it.btnCancel.text = getLocalizedString(R.string.button_cancel)

            it.verifyBlinking.setView(
                R.drawable.fast_registar_item_bg_blinking,
                R.drawable.blinking_main,
                getLocalizedString(R.string.fast_register_verify)
            )

            it.textViewDeactivate.apply {
                text = getLocalizedString(R.string.label_deactivate_account)

                // A missing configuration or a null flag is passed on as false.
                getMyAccountViewModel().mainHolder.appConfiguration?.brDeactivationAccount.let {
                    ViewUtils.disableAndHideViews(
                        this, it ?: false
                    )
                }
            }

            it.verifyItsme.setView(
                R.drawable.fast_registar_item_bg_itsme,
                R.drawable.ic_itsme,
                getLocalizedString(R.string.itsme_verify_button)
            )
            it.verifySumsub.setView(
                R.drawable.fast_registar_item_bg_sumsub,
                R.drawable.ic_sumsub_icon,
                getLocalizedString(R.string.sumsub_verify)
            )
            it.verifyUnico.setView(
                R.drawable.fast_registar_item_bg_sumsub,
                R.drawable.ic_sumsub_icon,
                getLocalizedString(R.string.unico_verify)
            )
        }

        // Sumsub only hides the loader here; its result is not read.
        observeResource(verificationViewModelLazy.value.sumsub, { hideLoader() })
        // A verification session the player started opens the provider's page in the app's web
        // view; once it is closed the account is read again.
        observeResource(verificationViewModelLazy.value.actionState, { session ->
            navigator.showWebView(RegisterExternallyUI.from(session)?.url.orEmpty()) { getMyAccountViewModel().getMyAccount() }
        })
        // A successful profile update reads the account again, so the myAccountParams observer
        // refreshes the e-mail widget.
        observeResource(getProfileViewModel().updateAccountLiveData, {
            hideLoader()
            getMyAccountViewModel().getMyAccount()
        })
        // The account's e-mail is shown, locked, in the email widget (tagged "oldValue").
        observeData(getMyAccountViewModel().myAccountParams, {
            myAccountUi = it
            configureEmailWidget(binding.emailWidget, it)
        })
        // These three option updates share one pattern: success hides the loader and failure shows
        // the error message.
        observeResource(
            getMyAccountViewModel().successHiddenBettingOptionUpdated,
            { hideLoader() },
            { setLocalMessage(it) })
        observeResource(
            getMyAccountViewModel().successClaimsOptionUpdated,
            { hideLoader() },
            { setLocalMessage(it) })
        observeResource(
            getMyAccountViewModel().successRealityCheckUpdated,
            { hideLoader() },
            { setLocalMessage(it) })
        // A failed fiscal-code validation moves focus to the new e-mail input.
        observeResource(
            registrationViewModelLazy.value.getFiscalCodeValidationState,
            { hideLoader() },
            {
                ((binding.changeEmail.fields as ChangeEmailFieldsBinding).newValueWidget
                        as DefaultEditTextWidget).requestFocus()
            })
        // Address lookup runs as a chain across three observers: each selection field requests its
        // address field, each address field requests a geocode, and each geocode result fills city
        // and postal code.
        observeResource(getProfileViewModel().getAddressSelectionsLiveData, { data ->
            data.body?.fields?.forEach { field ->
                getProfileViewModel().getFieldOfAddress(field)
            }
        })
        observeResource(
            getProfileViewModel().getFieldOfAddressLiveData,
            { data ->
                data.body?.fields?.forEach { field ->
                    getProfileViewModel().getGeoCodeField(field)
                }
            },
            { setLocalMessage(it) })
        observeResource(getProfileViewModel().getGeoCodeFieldLiveData, { fillAddressFields(it) })
        // After a successful e-mail update, the panel's save button is relabelled with the
        // send-verification text.
        observeResource(getProfileViewModel().updateEmailLiveData, {
            hideLoader()
            (binding.changeEmail.btnSave as Button).text =
                getLocalizedString(R.string.send_me_verification)
        }, { setLocalMessage(it) })
        // A deactivated account is signed out, as after the deactivation screens.
        observe(getProfileViewModel().deactivateAccountLiveData, {
            hideLoader()
            getMyAccountViewModel().logout(divergence = true)
        }, { setLocalMessage(it) })

        // Skips the request when the view model has already been asked for the account, for
        // example by an earlier opening of this dialog.
        if (!getMyAccountViewModel().getMyAccountParamsCalled) {
            getMyAccountViewModel().getMyAccount()
            getMyAccountViewModel().myAccountState.postValue(GetMyAccountValue(true))
        }

        // This local copy is what the listeners capture, including the one passed to
        // checkUserEmailAvailability.
        val binding = this.binding
        with(binding) {
            // While the change-e-mail panel is open, the outer Cancel is disabled so the dialog
            // can't be dismissed; both ways of closing the panel enable it again.
            btnChangeEmail.setOnClickListener {
                btnCancel.isEnabled = false
                openedChangeEmailDialog.visibility = View.VISIBLE
            }
            (changeEmail.header as ChangeEmailHeaderBinding).backButton.setOnClickListener {
                btnCancel.isEnabled = true
                openedChangeEmailDialog.visibility = View.GONE
            }
            (changeEmail.btnCancel as Button).setOnClickListener {
                btnCancel.isEnabled = true
                openedChangeEmailDialog.visibility = View.GONE
            }
            // Save sends the whole form; Cancel and the header back button only dismiss without
            // saving.
            btnSave.setOnClickListener { updateAccount() }
            btnCancel.setOnClickListener { dismiss() }
            cardviewHeader.backButton.setOnClickListener { dismiss() }
            (changeEmail.btnSave as Button).setOnClickListener { checkUserEmailAvailability(binding) }

            verifyBlinking.onVerifyClicked = {
                verificationViewModelLazy.value.verifyBlinking()
            }

            verifySumsub.onVerifyClicked = {
                verificationViewModelLazy.value.verifySumsub()
            }

            this@PersonalDetailsFragment.binding.verifyUnico.onVerifyClicked = {
                verificationViewModelLazy.value.verifyUnico()
            }

            textViewDeactivate.setOnClickListener { deactivateAccount() }

            verifyItsme.onVerifyClicked = {
                verificationViewModelLazy.value.verifyItsme()
            }
        }
    }

    /**
     * Deactivation needs a confirmed dialog; the negative button has no listener and just closes
     * it.
     */
    private fun deactivateAccount() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.confirm_account_deactivate))
        builder.setPositiveButton(android.R.string.yes) { _, _ -> deactivateAccountSend() }
        builder.setNegativeButton(android.R.string.no, null)
        builder.show()
    }

    /**
     * The loader stays up until deactivateAccountLiveData reports success, which hides it and logs
     * out, or failure.
     */
    private fun deactivateAccountSend() {
        showLoader()
        getProfileViewModel().deactivateAccount()
    }

    private fun checkUserEmailAvailability(binding: AccountBinding) {
        val repeated = (binding.changeEmail.fields as ChangeEmailFieldsBinding).repeatNewValueWidget as DefaultEditTextWidget
        // The new e-mail is sent only when the repeated one is the same.
        if (repeated.value.value != ((binding.changeEmail.fields as ChangeEmailFieldsBinding).newValueWidget as DefaultEditTextWidget).value.value) {
            repeated.setError(getLocalizedString(R.string.mismatch_email_message))
            return
        }
        showLoader()
        val email = ((binding.changeEmail.fields as ChangeEmailFieldsBinding).newValueWidget
                as DefaultEditTextWidget).value.value
        getProfileViewModel().updateEmail(email)
    }

    /**
     * Keys come from each child's tag via toString(), so two children with the same tag leave only
     * the later one's value.
     */
    fun collectFormValues(): HashMap<String, Any?> {
        val values = HashMap<String, Any?>()

        // Children are visited in layout order; either skip below leaves out only that child.
        for (i in 0 until binding.constraintLayoutWidgets.childCount) {
            val child = binding.constraintLayoutWidgets.getChildAt(i)

            // Children that are not FormField, such as labels, are ignored.
            if (child is FormField) {
                // Worked case: with a plain field tagged "city" and a CityFormField, a true flag
                // keeps only the picker and false keeps only the plain field.
                val isCityField = child is CityFormField

                // When a city picker field is reached and the configuration flag is not exactly
                // true (false, null or no configuration), that child is left out of the map.
                if (isCityField
                    && getMyAccountViewModel().mainHolder.appConfiguration?.peruvianCityAdjustments != true
                ) {
                    continue
                }
                // When the flag is true, a plain field tagged "city" is left out instead.
                if (child.tag.toString() == "city" && !isCityField
                    && getMyAccountViewModel().mainHolder.appConfiguration?.peruvianCityAdjustments == true
                ) {
                    continue
                }
                // The value stored is the field's raw value.value, with no conversion.
                values[child.tag.toString()] = child.value.value
            }
        }

        // An entered new email takes precedence over the current one
        val newEmail = ((binding.changeEmail.fields as ChangeEmailFieldsBinding).newValueWidget
                as DefaultEditTextWidget).value.value
        // The current e-mail is used only when the new-value widget returns null; this key also
        // overwrites any "email" collected from the children.
        values["email"] = newEmail ?: binding.emailWidget.value.value
        values["newsletterEmail"] = binding.switchCompatNewsletterEmail.isChecked
        values["newsletterSms"] = binding.switchCompatNewsletterSms.isChecked
        values["newsletterPush"] = binding.switchCompatNewsletterPush.isChecked

        return values
    }

    /**
     * The map is rebuilt from the widgets on every call, so it reflects the form as it is at that
     * moment.
     */
    fun updateAccount() {
        getMyAccountViewModel().updateAccount(collectFormValues())
    }

    override fun onResume() {
        super.onResume()

        // The value is tri-state: null means no result is waiting, true means success and false
        // means failure.
        val isVerified = UnicoActivity.verificationSucceeded

        if (isVerified != null) {
            if (isVerified == true) {
                // A successful verification sends the current form values through the
                // verified-account update, not updateAccount.
                getMyAccountViewModel().updateVerifiedAccount(collectFormValues())
            } else {
                showMessage(
                    getLocalizedString(R.string.unico_face_recognition_faild),
                    true
                )
            }
        }
        // Cleared after every resume, so each result is handled only once, even if the dialog
        // resumes again.
        UnicoActivity.verificationSucceeded = null
    }

    companion object {
        /**
         * Static, so it can be called without a fragment instance; the widget's tag alone decides
         * its field key and label.
         */
        @JvmStatic
        fun configureEmailWidget(
            widget: DefaultEditTextWidget, myAccountUi: MyAccountUI
        ) {
            // Tag mapping: "oldValue" gives OLD_EMAIL and old_email, "newValue" gives NEW_EMAIL
            // and new_email, and any other tag, including null, gives the repeat pair.
            widget.setup(
                DefaultEditTextUI(
                    when (widget.tag) {
                        "oldValue" -> "OLD_EMAIL"
                        "newValue" -> "NEW_EMAIL"
                        else -> "REPEAT_NEW_EMAIL"
                    },
                    when (widget.tag) {
                        "oldValue" -> R.string.old_email
                        "newValue" -> R.string.new_email
                        else -> R.string.repeat_new_email
                    },
                    true,
                    true,
                    true,
                    true,
                    0
                )
            )
            // Only the "oldValue" widget is filled from the account and made read-only; the other
            // widgets start empty and stay editable.
            if (widget.tag == "oldValue") {
                widget.setValue(myAccountUi.email)
                widget.disableInput()
            }
        }
    }

    /**
     * A null model, or a null city or postal code, sets that widget to an empty string, clearing
     * what it held.
     */
    fun fillAddressFields(geoCodeModel: GeoCodeModel?) {
        binding.run {
            cityWidget.setValue(geoCodeModel?.city ?: "")
            postalCodeWidget.setValue(geoCodeModel?.postalCodeValue ?: "")
        }
    }
}
