package app.evtavio.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Copies a ticket's id or temporary code to the clipboard. */
object CryptoServices {

    @JvmStatic
    fun copyTicketToClipboard(context: Context, ticketCode: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("ticket", ticketCode))
    }
}
