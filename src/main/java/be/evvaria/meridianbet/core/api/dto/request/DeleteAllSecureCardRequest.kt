package be.evvaria.meridianbet.core.api.dto.request

/** Body of the request that deletes every stored AllSecure card of one payment account. */
data class DeleteAllSecureCardRequest(
    val paymentProviderId: Long,
    val paymentAccountId: Long,
    val paymentMethodId: Long
)
