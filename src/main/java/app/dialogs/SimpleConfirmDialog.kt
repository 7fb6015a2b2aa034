package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A question the player answers: [title], [subtitle] and [messageText]; OK hands [onChoose] true,
 * Cancel false, and both close it.
 */
class SimpleConfirmDialog : DialogFragment() {
    var title: String? = null
    var subtitle: String? = null
    var messageText: String? = null
    var onChoose: ((Any?) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(listOfNotNull(subtitle?.takeIf { it.isNotEmpty() }, messageText).joinToString("\n"))
            .setPositiveButton(android.R.string.ok) { _, _ -> onChoose?.invoke(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onChoose?.invoke(false) }
            .create()
}
