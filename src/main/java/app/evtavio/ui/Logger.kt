package app.evtavio.ui

import android.util.Log

/** Writes the ticket screens' error messages to the debug log. */
object Logger {

    @JvmStatic
    fun print(message: String?) {
        Log.d("TicketDetails", message.orEmpty())
    }
}
