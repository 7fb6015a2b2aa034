package inputevents

import androidx.compose.runtime.MutableState

/** Sent by a search field after its text changed; carries the field's text state. */
data class TextChangedEvent(val text: MutableState<String>)
