package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Asks the player to confirm a final decision: [header] over [title] and [description]; [onConfirm] runs on OK. */
class ConfirmationDialogFragment : DialogFragment() {

    @JvmField var header: String? = null
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    /** Whether a cancel button is offered next to OK. */
    @JvmField var showCancel: Boolean = false
    @JvmField var onConfirm: Function0<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(header)
            .setMessage(listOfNotNull(title, description).joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.invoke() }
        if (showCancel) builder.setNegativeButton(android.R.string.cancel, null)
        return builder.create()
    }
}
