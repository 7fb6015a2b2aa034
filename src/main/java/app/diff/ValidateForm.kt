/*
 * Carries an optional field id and value that are to be validated.
 */
package app.diff

data class ValidateForm(
    val fieldId: String?,
    val fieldValue: String?,
) : UiEvent()
