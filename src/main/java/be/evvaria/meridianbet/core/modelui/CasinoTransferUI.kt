package be.evvaria.meridianbet.core.modelui

/** One casino transfer of a report list: its id, game, type (BET, WIN...), amount, currency and date (epoch millis). */
data class CasinoTransferUI(
    val transactionId: String,
    val game: String? = null,
    val type: String? = null,
    val amount: Double = 0.0,
    val currency: String? = null,
    val date: Long = 0L
)
