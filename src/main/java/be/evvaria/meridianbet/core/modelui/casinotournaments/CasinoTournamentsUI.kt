package be.evvaria.meridianbet.core.modelui.casinotournaments

/**
 * A casino tournament as shown in the tournament list and details: its id, the game providers it
 * runs on, its name and type, the call to action the player is offered ([CTAStatus]:
 * CTA_STATUS_JOIN, CTA_STATUS_JOINED, CTA_STATUS_VIEW_RESULTS, CTA_STATUS_LOGIN), its games and a
 * page of its top performers.
 */
data class CasinoTournamentsUI(
    val id: Int,
    val providers: List<Any?> = emptyList(),
    val name: String = "",
    val type: String = "",
    val status: Int = 0,
    val CTAStatus: String = "",
    val isPlayerBlocked: Boolean = false,
    val games: List<GameUI> = emptyList(),
    val players: List<PlayerUI>? = null,
)

/** A game of a tournament. */
data class GameUI(val id: Int = 0, val name: String = "", val casinoProviderId: Int = 0)

/** A game provider of a tournament. */
data class ProviderUI(val providerId: Int = 0, val name: String = "")

/** One of a tournament's top performers. */
data class PlayerUI(val position: Int = 0, val username: String = "", val points: Double = 0.0)
