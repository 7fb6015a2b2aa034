package be.evvaria.meridianbet.core.api.dto.request

/** Body of the phone number confirmation: the number and the code sent to it. */
data class ConfirmNumberValidationCodeRequest(val phone: String, val code: String)
