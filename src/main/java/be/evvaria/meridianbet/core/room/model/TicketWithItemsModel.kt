package be.evvaria.meridianbet.core.room.model

/** A ticket read together with the ids of its ticket_item rows. */
data class TicketWithItemsModel(val ticket: TicketModel, val items: List<Long>)
