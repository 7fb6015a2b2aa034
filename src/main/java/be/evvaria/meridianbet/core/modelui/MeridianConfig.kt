package be.evvaria.meridianbet.core.modelui

/** The app settings read from the server at start-up. */
data class MeridianConfig(
    val defaultLanguage: String = "",
    val hostUrl: String? = null,
    val casinoHostUrl: String? = null,
    val paymentHostUrl: String? = null,
    val casinoTournamentsHostUrl: String? = null,
)
