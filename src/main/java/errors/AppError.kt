package errors

/** An error the casino's screens show or react to. */
open class AppError(open val message: String? = null) {
    override fun toString(): String = message ?: javaClass.simpleName
}

/** The server's error body: its code and message. */
data class ApiErrorBody(val code: String? = null, val message: String? = null)

/** A request the server refused with [error]. */
class ApiError(val error: ApiErrorBody) : AppError(error.message)

/** The player has not accepted the current terms and conditions. */
class TermsNotAcceptedError : AppError()
