package be.evvaria.meridianbet.core.usecase.model

/** Toggles one event as favourite. */
data class UpdateFavoriteEventValue(val eventId: Long)
