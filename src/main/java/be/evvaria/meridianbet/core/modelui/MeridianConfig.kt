package be.evvaria.meridianbet.core.modelui

/** The app's runtime settings (hosts, socket, default language), set by MeridianApp at start. */
data class MeridianConfig(
    val defaultLanguage: String = "",
    val hostUrl: String? = null,
    val casinoHostUrl: String? = null,
    val paymentHostUrl: String? = null,
    val casinoTournamentsHostUrl: String? = null,
    val enablePushioAndInfinityOracle: Boolean? = null,
    val homeCountryIso3: String? = null,
    /** Where SocketManager opens the server's Socket.IO socket (balance and jackpot channels). */
    val socketUrl: String? = null,
    /** The virtual racing provider's pages (the race video), without a trailing slash. */
    val galveBexUrl: String? = null,
    /** Whether the support chat (Oracle Digital Assistant) is offered. */
    val enableChatOracle: Boolean? = null,
)
