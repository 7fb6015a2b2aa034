package be.evvaria.meridianbet.core.usecase.model

/** Input of the sign-in use case: the credentials the user typed; [verificationCode] when the password is a one-time code. */
data class SignInValue(
    var username: String,
    var password: String,
    val verificationCode: Boolean = false,
    val autoSignIn: Boolean = false,
) {
    /** The form the decompiled Java callers use: Kotlin's default-argument [mask] and marker, both unused. */
    constructor(username: String, password: String, verificationCode: Boolean, autoSignIn: Boolean, mask: Int, marker: Any?) :
        this(username, password, verificationCode, autoSignIn)
}
