/*
 * Carries a phone number together with the code entered to confirm it.
 */
package app.diff

data class OnConfirmPhoneVerificationCode(
    val phone: String,
    val code: String
) : UiEvent()
