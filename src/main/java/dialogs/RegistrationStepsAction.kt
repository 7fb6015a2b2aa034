package dialogs

import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget

/** Result and widget callbacks of [RegistrationStepsDialog] (R8-merged); [kind] picks the stream it handles. */
class RegistrationStepsAction(private val dialog: RegistrationStepsDialog, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> {
                dialog.registrationResponse = value as RegistrationResponseUI?
                dialog.showRegistrationSuccess(value)
            }
            7, 12, 15, 17, 22, 24 -> {
                (dialog.binding.registrationStepsWidget as RegistrationPagesWidget).setLoading(false)
                dialog.showMessage(failureText(value), true)
            }
        }
    }
}

/** The text of a failure reason: a message or an exception's message. */
internal fun failureText(reason: Any?): String? = reason as? String ?: (reason as? Throwable)?.message
