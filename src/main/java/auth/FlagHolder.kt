package auth

/** The session provider of the account checks: holds the sign-in state of the session. */
class FlagHolder(@JvmField val authState: LoginState = LoginState())

/** Whether a user is signed in; set on sign-in and sign-out. */
class LoginState {
    @Volatile
    @JvmField
    var loggedIn: Boolean = false

    fun isLoggedIn(): Boolean = loggedIn
}
