package be.evvaria.meridianbet.core.usecase.model

/** The new e-mail and its repetition, checked before a reset. */
data class ValidateResetEmailValue(val newEmail: Any?, val repeatedEmail: Any?)
