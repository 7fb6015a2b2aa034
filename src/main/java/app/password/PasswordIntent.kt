package app.password

/** What a password form asks for: a check of the fields as typed ([PasswordSubmitIntent]) or the change itself ([PasswordChangeIntent]). */
sealed class PasswordIntent

/** The fields as typed (field key to text), to be checked against the password rules. */
class PasswordSubmitIntent(@JvmField val value: HashMap<String, Any?>) : PasswordIntent() {
    /** The same fields under the name the change-password screen reads. */
    @JvmField val data: HashMap<String, Any?> = value
}

/** The button was pressed: set the password from these fields (field key to text). */
class PasswordChangeIntent(@JvmField val fields: HashMap<String, Any?>) : PasswordIntent()
