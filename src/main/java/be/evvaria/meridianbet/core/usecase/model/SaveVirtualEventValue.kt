package be.evvaria.meridianbet.core.usecase.model

/** Virtual events to store. */
data class SaveVirtualEventValue(val virtualEvents: List<Any?>)
