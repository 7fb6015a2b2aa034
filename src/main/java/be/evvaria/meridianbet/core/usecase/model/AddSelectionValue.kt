package be.evvaria.meridianbet.core.usecase.model

/** Adds one selection to the bet slip. */
data class AddSelectionValue(val selectionId: Long, val source: Any?, val fromTicket: Boolean = false)
