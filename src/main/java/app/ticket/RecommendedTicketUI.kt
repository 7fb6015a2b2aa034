package app.ticket

/** A recommended ticket (GET tickets/recommended): its selections and their combined odds. */
data class RecommendedTicketUI(val name: String, val totalOdds: Double, val selections: List<RecommendedSelectionUI>)

/** One selection of a recommended ticket. */
data class RecommendedSelectionUI(val id: Long, val event: String, val name: String, val odds: Double)
