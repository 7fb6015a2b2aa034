package dialogs

/** Observers of the username, email, phone, age and verification checks of [RegistrationStepsDialog]; [kind] picks the stream. */
class RegistrationStepsObserver(private val dialog: RegistrationStepsDialog, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            3, 5 -> dialog.showMessage(failureText(value), true)
        }
    }
}
