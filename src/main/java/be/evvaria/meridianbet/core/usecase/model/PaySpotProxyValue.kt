package be.evvaria.meridianbet.core.usecase.model

/** Extra data of a PaySpot proxy payment. */
data class PaySpotProxyValue(val proxyUrl: String? = null)
