package be.evvaria.meridianbet.core.usecase.model

/** Turns direct playing of tickets on or off. */
data class UpdateDirectPlayEnableValue(val enabled: Boolean)
