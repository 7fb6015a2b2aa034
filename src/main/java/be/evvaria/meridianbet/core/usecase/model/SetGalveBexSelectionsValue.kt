package be.evvaria.meridianbet.core.usecase.model

/**
 * A racing bet put on the bet slip: the race's event and race ids, the runners picked
 * ([selectionId]: their numbers, comma-separated, in the order of the places), the ticket, and the
 * names of the three markets (winner, in first two, in first three) the server files it under.
 */
data class SetGalveBexSelectionsValue(
    val eventId: Int,
    val raceId: Int,
    val selectionId: String,
    val ticketId: Long,
    val ticketJwt: String,
    val winnerName: String,
    val firstTwoName: String,
    val firstThreeName: String,
)
