package be.evvaria.meridianbet.core.modelui

/** The server's answer to a retail ticket payout: the [message] shown to the player. */
data class PayoutRetailTicketUI(val message: String? = null)
