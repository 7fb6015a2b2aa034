package be.evvaria.meridianbet.core.api.dto.request

/** Body of the SMS activation requests: the account, the code received by SMS and the phone number. */
data class SmsActivationRequest(
    var username: String,
    var code: String,
    var phone: String?,
)
