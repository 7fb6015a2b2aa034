package dialogs

import app.diff.OnRegistrationClicked
import app.diff.OnSelectedCountry
import app.diff.ValidateForm
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Result and widget callbacks of [RegistrationStepsDialog] (R8-merged); [kind] picks the stream it handles. */
class RegistrationStepsAction(private val dialog: RegistrationStepsDialog, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val pages = dialog.binding.registrationStepsWidget as RegistrationPagesWidget
        when (kind) {
            // The form configuration: its steps become the pages.
            1 -> pages.setForm(value as JsonObject)
            19 -> pages.setCountries(value as JsonArray)
            5 -> pages.setCities(value as JsonArray)
            9 -> pages.setCurrencies(value as JsonArray)
            6 -> {
                dialog.registrationResponse = value as RegistrationResponseUI?
                // An account activated by SMS can't sign in yet: the SMS verification takes over.
                // Otherwise the sign-in with the new account follows (kind 14).
                if (value?.accountActivationMethod == "SMS") dialog.showRegistrationSuccess(value)
            }
            // Signed in with the new account: the app takes the session, the dialog closes.
            14 -> {
                dialog.signInValue = dialog.registrationViewModel.pendingSignIn
                dialog.mainViewModel.value.signedIn()
                dialog.showRegistrationSuccess(dialog.registrationResponse)
            }
            7, 12, 15, 17, 22, 24 -> {
                pages.setLoading(false)
                dialog.showMessage(failureText(value), true)
            }
            // The form's events.
            26 -> when (value) {
                // A unique field (username, e-mail) that passes its rule is checked with the server.
                is ValidateForm -> {
                    val fieldId = value.fieldId ?: return
                    val valid = pages.pageOf(fieldId)?.validateField(fieldId, value.fieldValue, null) ?: false
                    if (valid) when (fieldId) {
                        "USERNAME" -> dialog.registrationViewModel.checkUsername(value.fieldValue.orEmpty().trim())
                        "EMAIL" -> dialog.registrationViewModel.checkEmail(value.fieldValue.orEmpty().trim())
                    }
                }
                is OnSelectedCountry -> dialog.registrationViewModel.selectCountry(value.countryCode.orEmpty())
                is OnRegistrationClicked -> dialog.registrationViewModel.register(pages.registrationType, value.list, "")
            }
        }
    }
}

/** The text of a failure reason: a message or an exception's message. */
internal fun failureText(reason: Any?): String? = reason as? String ?: (reason as? Throwable)?.message
