package actions

import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/** What the casino lobby's screens ask the casino activity to do. */
sealed class CasinoAction

object NavigateBack : CasinoAction()
object OpenLogin : CasinoAction()
object OpenRegistration : CasinoAction()
object OpenLeftMenu : CasinoAction()
object OpenLeftSettings : CasinoAction()
object RefreshBalance : CasinoAction()
object ReloadGames : CasinoAction()
object CloseCasino : CasinoAction()
object OpenProfile : CasinoAction()
object OpenNotifications : CasinoAction()

data class SearchQueryChanged(val query: String) : CasinoAction()

/** A casino category: its id and the section it belongs to. */
data class CasinoCategory(val id: Int, val section: String)

/** A game tapped in [category] (none outside a category). */
data class GameSelected(val game: JalsaNoModel, val category: CasinoCategory?) : CasinoAction()

/** The launch request of a game. */
data class LaunchData(
    val gameId: Int,
    val providerId: Int,
    val mode: String,
    val tableId: String? = null,
    val lobbyId: String? = null,
    val language: String? = null,
    val currency: String? = null,
    val trackingName: String? = null,
)

data class LaunchGame(val launchData: LaunchData) : CasinoAction()
data class RelaunchGame(val launchData: LaunchData) : CasinoAction()
data class ToggleFavorite(val gameId: Int, val favorite: Boolean) : CasinoAction()
data class SectionSelected(val section: String) : CasinoAction()

/** A category picked in the lobby. */
data class CategorySelection(val section: String, val categoryId: Int)
data class CategorySelected(val category: CategorySelection) : CasinoAction()
data class MenuItemSelected(val itemId: Int) : CasinoAction()
