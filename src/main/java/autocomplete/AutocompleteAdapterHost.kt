package autocomplete

/** An autocomplete field's dropdown list: open ([isExpanded]) or not. */
interface AutocompleteAdapterHost {
    val isExpanded: Boolean
    fun toggle()
}
