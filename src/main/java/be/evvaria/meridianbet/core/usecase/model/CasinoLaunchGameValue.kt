package be.evvaria.meridianbet.core.usecase.model

/** The request to launch a casino game. */
data class CasinoLaunchGameValue(
    val gameId: Any?,
    val providerId: Any?,
    val mode: String?,
    val tableId: Any?,
    val lobbyId: Any?,
    val language: String?,
    val currency: String?
)
