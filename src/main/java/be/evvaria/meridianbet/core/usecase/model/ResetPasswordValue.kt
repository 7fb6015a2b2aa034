package be.evvaria.meridianbet.core.usecase.model

/** Request to set a new password with the code sent by e-mail. */
data class ResetPasswordValue(val email: String, val resetToken: Int, val password: String, val newPassword: String)
