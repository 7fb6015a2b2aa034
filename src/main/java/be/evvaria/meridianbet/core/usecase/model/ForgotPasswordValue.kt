package be.evvaria.meridianbet.core.usecase.model

/** A forgot-password request: the account's username, e-mail or phone number. */
data class ForgotPasswordValue(val username: String)
