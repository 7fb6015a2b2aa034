package be.evvaria.meridianbet.core.usecase.model

/** Pan token of a Monri card payment. */
data class MonriPanTokenValue(val panToken: String? = null, val cardName: String? = null)
