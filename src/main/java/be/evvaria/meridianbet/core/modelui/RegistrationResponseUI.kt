package be.evvaria.meridianbet.core.modelui

/** Server answer to a registration: how the account is activated and the credentials to activate it with. */
class RegistrationResponseUI(
    val accountActivationMethod: String? = null,
    val phone: String? = null,
    val password: String? = null
)
