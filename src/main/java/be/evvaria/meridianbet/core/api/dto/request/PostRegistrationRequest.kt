package be.evvaria.meridianbet.core.api.dto.request

/**
 * The filled registration form sent to the server: the field values ([selections], each a
 * RegistrationFilledRow), how the account is activated ([registrationType], e.g. EMAIL), the promo
 * [code], whether it comes from fast registration, and the external account it is linked to, if any.
 */
data class PostRegistrationRequest(
    val selections: List<*>,
    val registrationType: String,
    val promoCode: String,
    val fastRegistration: Boolean,
    val externalAccount: Any?,
)
