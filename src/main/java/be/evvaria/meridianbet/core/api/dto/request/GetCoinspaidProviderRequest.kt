package be.evvaria.meridianbet.core.api.dto.request

/** Body of the Coinspaid provider-details request. */
data class GetCoinspaidProviderRequest(val paymentProviderId: String, val paymentAccountId: String, val paymentMethodId: String)
