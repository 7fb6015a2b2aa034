package dialogs

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget

/** Observers of the username, email, phone, age and verification checks of [RegistrationStepsDialog]; [kind] picks the stream. */
class RegistrationStepsObserver(private val dialog: RegistrationStepsDialog, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val pages = dialog.binding.registrationStepsWidget as RegistrationPagesWidget
        when (kind) {
            // The server's answer whether the username / e-mail is still free.
            2 -> if (value == false) pages.setFieldError("USERNAME", dialog.localizedString(R.string.reg_error_username_taken))
            4 -> if (value == false) pages.setFieldError("EMAIL", dialog.localizedString(R.string.reg_error_email_taken))
            3, 5 -> dialog.showMessage(failureText(value), true)
        }
    }
}
