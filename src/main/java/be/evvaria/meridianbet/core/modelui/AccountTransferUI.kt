package be.evvaria.meridianbet.core.modelui

/**
 * One account transaction of a report list: its id, type (DEPOSIT, WITHDRAW, DONATION, BET...), the
 * amount it moved (negative when it left the balance), its currency, description and date (epoch millis).
 */
data class AccountTransferUI(
    val transactionId: String,
    val type: String? = null,
    val amount: Double = 0.0,
    val currency: String? = null,
    val description: String? = null,
    val date: Long = 0L
)
