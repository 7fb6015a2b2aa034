package be.evvaria.meridianbet.core.usecase.model

/** A virtual draw game (Lucky Six, Keno) put on the bet slip: the picked numbers, the number of draws it plays, the game and its market template. */
data class AddVirtualGameOnTicketValue(
    val selections: List<String>,
    val isRandom: Boolean,
    val drawsCount: Int,
    val gameType: String,
    val templateId: Int
)
