package app.signin

/** What the code-login dialog reports to the sign-in dialog it came from: both close once it is done. */
class PasswordDialogCallback(val fragment: PasswordDialogFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> fragment.showProgress(false)
            else -> if (fragment.isAdded) fragment.dismiss()
        }
    }
}
