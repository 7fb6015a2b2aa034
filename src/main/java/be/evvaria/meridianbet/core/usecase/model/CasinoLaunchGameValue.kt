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
) {
    /** The launcher page's host and path, when the launch names them (app.viewmodel2.launchGame). */
    var host: String? = null
    var path: String? = null

    constructor(gameId: Any?, providerId: Any?, mode: String?, host: String, path: String) : this(gameId, providerId, mode) {
        this.host = host
        this.path = path
    }
}
