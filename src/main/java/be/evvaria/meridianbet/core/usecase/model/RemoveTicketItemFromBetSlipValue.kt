package be.evvaria.meridianbet.core.usecase.model

/** Removes one selection from the bet slip. */
data class RemoveTicketItemFromBetSlipValue(val selectionId: Long)
