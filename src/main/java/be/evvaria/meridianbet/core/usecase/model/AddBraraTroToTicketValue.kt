package be.evvaria.meridianbet.core.usecase.model

/** Adds the BraraTro selections to the ticket. */
data class AddBraraTroToTicketValue(val selectionIds: List<Long>, val name: String)
