package dialogs

/** One choice of a [SelectionDialog]. */
data class SelectionItem(val id: String, val name: String)
