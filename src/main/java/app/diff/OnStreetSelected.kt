/*
 * Carries the place id of a selected street as a UI event.
 */
package app.diff

data class OnStreetSelected(
    val placeId: String
) : UiEvent()
