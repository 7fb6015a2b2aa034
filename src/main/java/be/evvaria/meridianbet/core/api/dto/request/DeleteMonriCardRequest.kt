package be.evvaria.meridianbet.core.api.dto.request

/** Body of the request that deletes one stored Monri card. */
data class DeleteMonriCardRequest(val cardId: String, val paymentMethodId: Long)
