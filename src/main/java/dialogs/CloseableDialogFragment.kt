package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import base.BaseFragment

/**
 * Base of the dialogs that close themselves in their own way: Back calls [closeDialog] instead of
 * cancelling the dialog.
 */
abstract class CloseableDialogFragment : BaseFragment() {

    abstract fun closeDialog()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this) { closeDialog() }
        return dialog
    }
}
