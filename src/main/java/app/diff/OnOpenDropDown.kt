/*
 * Carries the id of the field whose drop-down was clicked open or closed.
 */
package app.diff

data class OnOpenDropDown(
    val filedId: String
) : UiEvent()
