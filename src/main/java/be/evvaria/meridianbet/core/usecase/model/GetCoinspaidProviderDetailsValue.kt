package be.evvaria.meridianbet.core.usecase.model

/** Input of the Coinspaid provider-details load. */
data class GetCoinspaidProviderDetailsValue(val paymentProviderId: String, val paymentAccountId: String, val paymentMethodId: String)
