package app.coroutine

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/** Holds the listeners registered for text layout results. */
class TextLayoutHolder {
    @JvmField
    val listeners: MutableList<Function1<*, *>> = ArrayList()

    /** The listeners as StateUpdateLambda registers them (the same list). */
    @Suppress("UNCHECKED_CAST")
    val layoutCallbacks: MutableList<Function1<*, *>?>
        get() = listeners as MutableList<Function1<*, *>?>

    /** The field's last layout result (StateUpdateLambda kind 0 stores it). */
    @JvmField
    val layoutResult: MutableState<TextLayoutResult?> = mutableStateOf(null)

    /** The field's current text (StateMatchLambda compares it with the laid-out input). */
    @JvmField
    var text: AnnotatedString? = null
}
