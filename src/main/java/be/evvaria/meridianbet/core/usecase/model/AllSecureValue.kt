package be.evvaria.meridianbet.core.usecase.model

/** Card data of an AllSecure payment. */
data class AllSecureValue(val transactionToken: String? = null, val cardName: String? = null)
