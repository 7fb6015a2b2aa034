package be.evvaria.meridianbet.core.usecase.model

/** Phone number and the code sent to it. */
data class ConfirmNumberValidationCodeValue(val phone: String, val code: String)
