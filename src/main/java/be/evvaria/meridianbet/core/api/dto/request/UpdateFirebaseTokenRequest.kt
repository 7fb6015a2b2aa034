package be.evvaria.meridianbet.core.api.dto.request

/** Body of the call that registers the device's Firebase push token with the account. */
data class UpdateFirebaseTokenRequest(val token: String)
