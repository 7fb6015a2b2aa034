package app.results

/** A failed request's reason as the screens get it: a message, or one of the subclasses that asks for a special reaction. */
open class AuthResult(@JvmField val message: String? = null) {
    override fun toString(): String = message ?: javaClass.simpleName
}

/** The server refused this client or region: the app shows the not-available screen. */
class ForbiddenResult(message: String? = null) : AuthResult(message)

/** The session has to be refreshed before the request can be made again. */
class RefreshResult(message: String? = null) : AuthResult(message)
