package be.evvaria.meridianbet.core.api.dto.request

/** Activates a registered account by e-mail: the address, the code sent to it and the registration token. */
data class EmailActivationRequest(
    val email: String,
    val activationCode: Int,
    val token: String,
)
