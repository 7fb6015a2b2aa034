package be.evvaria.meridianbet.core.modelui

/** A game name row of a ticket. */
data class TicketGameNameModelUI(val name: String)
