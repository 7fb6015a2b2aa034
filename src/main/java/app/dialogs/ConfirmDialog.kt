package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A message the player confirms: [title], [subtitle] and [messageText], one OK button that hands
 * [onChoose] true and closes. [cancelable] says whether Back or a tap outside may close it too.
 */
class ConfirmDialog : DialogFragment() {
    var title: String? = null
    var subtitle: String? = null
    var messageText: String? = null
    var onChoose: ((Any?) -> Any?)? = null

    var cancelable: Boolean
        @JvmName("getCancelableFlag") get() = isCancelable
        @JvmName("setCancelableFlag") set(value) {
            isCancelable = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(listOfNotNull(subtitle?.takeIf { it.isNotEmpty() }, messageText).joinToString("\n"))
            .setPositiveButton(android.R.string.ok) { _, _ -> onChoose?.invoke(true) }
            .create()
}
