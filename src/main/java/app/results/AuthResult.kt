package app.results

/** A failed request's reason as the screens get it: a message, or one of the subclasses that asks for a special reaction. */
open class AuthResult(@JvmField val message: String? = null) {
    override fun toString(): String = message ?: javaClass.simpleName
}

/** The server refused this client or region: the app shows the not-available screen. */
class ForbiddenResult(message: String? = null) : AuthResult(message)

/** The session has to be refreshed before the request can be made again. */
class RefreshResult(message: String? = null) : AuthResult(message)

/** The request succeeded; as a sign-in's refusal: the account is there, its phone still to be verified (the SMS activation follows). */
class AuthSuccessResult(message: String? = null) : AuthResult(message)

/** The request may be tried again (e.g. a code that can be sent anew). */
class AuthRetryResult(message: String? = null) : AuthResult(message)

/** The user has to accept the terms and conditions first. */
class TermsAndConditionsEvent(message: String? = null) : AuthResult(message)

/** A new password was refused: [items] names the fields at fault, each with what is wrong. */
class ResetPasswordErrorEvent(@JvmField val items: List<SuggestionItem>, message: String? = null) : AuthResult(message) {
    /** The message, under the name the change-password screen reads. */
    @JvmField val error: String? = message
}

/** One refused field of a form: its id and what is wrong with its value. */
class SuggestionItem(@JvmField val id: String, @JvmField val suggestion: app.domain.PasswordSuggestion?)

/** A sign-in the server holds back until the player passes a check-in (identity check). */
object CheckInRequired : AuthResult()

/** A failure shown to the player as its text. */
class MessageResult(message: String?) : AuthResult(message)

/** The server refused the request's fields: one [ValidationError] each. */
class ValidationErrorResult(@JvmField val errors: List<ValidationError>, message: String? = null) : AuthResult(message)

/** One refused field: [detail] says what is wrong with it. */
class ValidationError(@JvmField val detail: ValidationErrorDetail)

/** What is wrong with a field, as the server's error [code]. */
class ValidationErrorDetail(@JvmField val code: String)
