package be.evvaria.meridianbet.core.usecase.model

/** Deletes every stored AllSecure card of a payment account; [referenceId] goes with the request, not in its body. */
data class DeleteAllSecureCardValue(
    val referenceId: String,
    val paymentProviderId: Long,
    val paymentAccountId: Long,
    val paymentMethodId: Long
)
