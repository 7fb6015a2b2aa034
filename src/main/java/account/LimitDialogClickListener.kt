package account

/** Handed with a menu item the profile dialog opens: closes the profile dialog first ([kind] 0). */
class LimitDialogClickListener(private val dialog: ProfileDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
