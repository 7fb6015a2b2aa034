package be.evvaria.meridianbet.core.usecase.model

/** A charge of a started payment: its id and the data its form collected (JSON). */
data class VivaNativeAtlasChargeValue(val paymentId: String, val data: String)
