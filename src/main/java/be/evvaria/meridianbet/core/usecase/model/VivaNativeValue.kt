package be.evvaria.meridianbet.core.usecase.model

/** Card data of a Viva native payment. */
data class VivaNativeValue(val chargeToken: String? = null, val cardName: String? = null)
