package be.evvaria.meridianbet.core.usecase.model

/** The request to launch a casino game. */
data class CasinoLaunchGameValue(
    val gameId: Any?,
    val providerId: Any?,
    val mode: String?,
    val tableId: Any? = null,
    val lobbyId: Any? = null,
    val language: String? = null,
    val currency: String? = null,
    val casinoPageId: Any? = null
)
