package be.evvaria.meridianbet.core.api.dto.request

/** Body of the call that registers the device's AppGallery (HMS) push token with the account. */
data class UpdateAppGalleryTokenRequest(val token: String)
