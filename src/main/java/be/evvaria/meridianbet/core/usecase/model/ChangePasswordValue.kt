package be.evvaria.meridianbet.core.usecase.model

/** A change of the signed-in account's password: the old one and the new one twice. */
data class ChangePasswordValue(val oldPassword: String, val newPassword: String, val repeatedNewPassword: String)
