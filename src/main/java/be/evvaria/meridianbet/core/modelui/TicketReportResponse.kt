package be.evvaria.meridianbet.core.modelui

/** The ticket history as the server answers it: {"model": {"results": [...]}}. */
data class TicketReportResponse(val model: TicketReportModel? = null)

/** One page of the ticket history. */
data class TicketReportModel(val results: List<TicketHistoryItemUI> = emptyList())

/** A ticket of the history: its id, stake (payin), payout, status (OPEN, WINNER, LOSER), fund (STANDARD, BONUS, SPORT_BONUS) and date (epoch millis). */
data class TicketHistoryItemUI(
    val ticketId: String,
    val payin: Double = 0.0,
    val payout: Double = 0.0,
    val status: String? = null,
    val fund: String? = null,
    val date: Long = 0L
)
