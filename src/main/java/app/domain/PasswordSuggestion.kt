package app.domain

/** Outcome of checking a new password: too short, or invalid (the two entries differ). */
enum class PasswordSuggestion {
    TO_SHORT,
    INVALID,
}
