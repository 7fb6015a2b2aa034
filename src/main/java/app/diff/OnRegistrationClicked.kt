/*
 * Carries an untyped list of values as a registration click event.
 */
package app.diff

data class OnRegistrationClicked(
    val list: List<Any>
) : UiEvent()
