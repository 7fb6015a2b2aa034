/*
 * Carries a terms-and-conditions url, emitted by ViewClickHandler for kind 12.
 */
package app.diff

data class OnTermsAndConditionsClick(
    val url: String
) : UiEvent()
