package be.evvaria.meridianbet.core.modelui

/** A row of a ticket (one bet of it). */
data class TicketItemUI(val id: Long) {
    fun eq(other: TicketItemUI): Boolean = this == other
}
