/*
 * Carries the phone number that a verification code is requested for.
 */
package app.diff

data class OnSendPhoneVerificationCode(
    val phone: String
) : UiEvent()
