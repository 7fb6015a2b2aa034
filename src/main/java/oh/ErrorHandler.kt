package oh

import android.app.AlertDialog
import android.content.Context

/** Shows a failed request's reason to the user in a dialog. */
object ErrorHandler {

    @JvmStatic
    fun handleDialog(context: Context, event: Any?) {
        val message = if (event is Throwable) event.message else event?.toString()
        AlertDialog.Builder(context)
            .setMessage(message.orEmpty())
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
