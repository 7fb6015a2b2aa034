package be.evvaria.meridianbet.core.usecase.model

/** Removes one selection from the current PellaDex. */
data class RemoveFromCurrentPellaDexValue(val id: String)
