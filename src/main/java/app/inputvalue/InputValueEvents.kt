package app.inputvalue

import android.view.inputmethod.InputConnection

/** A stake field got the keyboard; [connection] is the field's input connection. */
data class OnKeyboardConnected(val connection: InputConnection)

/** The combinations of a system bet were clicked. */
data class OnCombinationsClicked(val combinations: String)
