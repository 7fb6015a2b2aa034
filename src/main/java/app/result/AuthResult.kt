package app.result

/** A request the server refused, with the reason it gave; shown as that [message]. */
class AuthResult(val message: String) {
    override fun toString(): String = message
}
