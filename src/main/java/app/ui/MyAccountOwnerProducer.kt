package app.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store owner of a my-account dialog's view models: [kind] 0 is the activity (the main view
 * model it shares with the other screens), 1 the dialog itself (its own view models, cleared with it).
 */
class MyAccountOwnerProducer(private val dialog: MyAccountDialog, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = if (kind == 0) dialog.requireActivity() else dialog
}
