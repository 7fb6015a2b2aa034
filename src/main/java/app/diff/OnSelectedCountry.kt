/*
 * Carries a nullable country code and a numeric code as a UI event.
 */
package app.diff

data class OnSelectedCountry(
    val countryCode: String?,
    val selectedNumericCode: Int,
) : UiEvent()
