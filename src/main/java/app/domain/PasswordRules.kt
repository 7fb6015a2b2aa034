package app.domain

import app.results.ResetPasswordErrorEvent
import app.results.SuggestionItem

/** The rules a new password follows (the server applies the same): at least [MIN_LENGTH] characters, typed the same twice. */
object PasswordRules {
    const val MIN_LENGTH = 8

    /** Null when [password] and [repeated] follow the rules, else the field at fault and why. */
    @JvmStatic
    fun check(password: String?, repeated: String?): ResetPasswordErrorEvent? = when {
        password.isNullOrEmpty() || password.length < MIN_LENGTH ->
            ResetPasswordErrorEvent(listOf(SuggestionItem("NEW_PASSWORD", PasswordSuggestion.TO_SHORT)), "The password needs at least $MIN_LENGTH characters")
        password != repeated ->
            ResetPasswordErrorEvent(listOf(SuggestionItem("REPEATED_NEW_PASSWORD", PasswordSuggestion.INVALID)), "The passwords do not match")
        else -> null
    }
}
