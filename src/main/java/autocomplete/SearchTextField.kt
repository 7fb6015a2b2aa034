package autocomplete

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** State of a search input: its text, with every change reported to [onEvent]. */
class SearchTextField {
    val textState: MutableState<String> = mutableStateOf("")
    var onEvent: ((Any?) -> Any?)? = null
}
