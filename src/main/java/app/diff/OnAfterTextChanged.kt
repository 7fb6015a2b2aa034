/*
 * Carries a field's id and its new text, which may be null.
 */
package app.diff

data class OnAfterTextChanged(
    val fieldId: String,
    val fieldValue: String?
) : UiEvent()
