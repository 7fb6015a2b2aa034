package be.evvaria.meridianbet.core.usecase.model

/** Toggles the bunker flag of one selection. */
data class UpdateBunkerStatusValue(val selectionId: Long)
