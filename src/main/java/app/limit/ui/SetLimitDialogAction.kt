package app.limit.ui

/** The action of the intro's success toast: kind 0 closes the intro. */
class SetLimitDialogAction(val owner: SetLimitIntroDialog, val kind: Int) : () -> Unit {
    override fun invoke() {
        owner.dismiss()
    }
}
