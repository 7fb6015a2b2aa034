package selection

import app.event.selection.SelectionEvent

/** A bet selection was picked; [tag] names the place it was picked from. */
data class SelectionItemEvent(val selectionId: Long, val tag: String?) : SelectionEvent()
