package be.evvaria.meridianbet.casino

import actions.CloseCasino
import actions.GameSelected
import actions.LaunchData
import actions.LaunchGame
import actions.OpenLeftMenu
import actions.OpenLogin
import actions.OpenProfile
import actions.RefreshBalance
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.casino.callbacks.CasinoActivityCallback
import app.casino.modal.GameDetails
import app.casino.modal.GameModal
import app.casino.modal.TryForFreeButton
import app.config.AppConfig
import app.launch.bridge.RenderSections
import androidx.activity.compose.BackHandler
import androidx.hilt.navigation.compose.hiltViewModel
import app.casino.ui2.GameActions
import app.launch.bridge.CasinoOverlayAction
import app.launch.bridge.CasinoSearchScreen
import app.viewmodel2.CasinoSearchViewModel
import app.viewmodel2.CasinoViewModel2
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/**
 * The lobby: a header (menu, balance with its refresh, profile, close), the page's sections with
 * their games, and the sheet of the game tapped (details, play, try for free).
 */
@Composable
fun CasinoLobby(activity: CasinoActivity) {
    val onAction = remember(activity) { CasinoActivityCallback(activity, 8) }
    val sections by activity.pageViewModel.sections.observeAsState(emptyList())
    val details by activity.pageViewModel.gameDetails.observeAsState()
    val balance by activity.userViewModel.balance.observeAsState()
    val searchVisible = activity.pageViewModel.searchVisible.value
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().background(Color(0xFF212121)).padding(12.dp)) {
            HeaderText("MENU") { onAction(OpenLeftMenu) }
            HeaderText(balance?.asJsonObject?.let { "${it.get("amount")?.asString} ${it.get("currency")?.asString}" } ?: "-") { onAction(RefreshBalance) }
            HeaderText("PROFILE") { onAction(OpenProfile) }
            HeaderText("SEARCH", CasinoOverlayAction(activity, 4))
            HeaderText("CLOSE") { onAction(CloseCasino) }
        }
        // Each section lists its games in its own lazy list, so this column doesn't scroll.
        Column(Modifier.weight(1f)) {
            if (searchVisible) {
                CasinoSearch(activity, onAction)
            } else {
                RenderSections({ game -> onAction(GameSelected(game as JalsaNoModel, null)) }, sections ?: emptyList())
            }
        }
        details?.let { game -> GameSheet(activity, game, onAction) }
    }
}

/**
 * The search over the lobby (CasinoOverlayAction 4 opens it, back or the header's close icon closes
 * it): a game found opens its sheet; a provider shortcut closes the search on that provider.
 */
@Composable
private fun CasinoSearch(activity: CasinoActivity, onAction: (Any?) -> Unit) {
    val close = remember(activity) { CasinoOverlayAction(activity, 1) }
    BackHandler(onBack = close)
    val searchViewModel: CasinoSearchViewModel = hiltViewModel()
    val games = searchViewModel.gamesResult.observeAsState()
    val gameActions = remember(activity) {
        object : GameActions {
            override fun onGameClick(game: Any?) = onAction(GameSelected(game as JalsaNoModel, null))
            override fun onFilterClick(filter: Any?) {
                activity.pageViewModel.openCategory((filter as CasinoProviderUI).name)
                close()
            }
        }
    }
    CasinoSearchScreen(
        activity,
        gameActions,
        { item -> if (item is JalsaNoModel) gameActions.onGameClick(item) else close() },
        hiltViewModel<CasinoViewModel2>(),
        games,
    )
}

@Composable
private fun HeaderText(text: String, onClick: () -> Unit) {
    Text(text, color = Color.White, fontWeight = FontWeight.Bold, modifier = Modifier.clickable(onClick = onClick))
    Spacer(Modifier.width(16.dp))
}

/**
 * The sheet of the game tapped: its details, play (for a signed-out player: log in and play, which
 * opens the sign-in), try for free where the game allows it, close.
 */
@Composable
private fun GameSheet(activity: CasinoActivity, game: CasinoGameUI, onAction: (Any?) -> Unit) {
    val signedIn = session.SessionState.loggedIn
    fun launch(mode: String) = onAction(LaunchGame(LaunchData(game.id, game.providerId, mode, currency = AppConfig.currency, trackingName = game.name)))
    Column(Modifier.fillMaxWidth().background(Color(0xFFF5F5F5))) {
        GameDetails(Modifier, game)
        Text(
            app.i18n.Translator.translate(if (signedIn) R.string.play_now else R.string.login_and_play, activity).uppercase(),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth().clickable { if (signedIn) launch("REAL") else onAction(OpenLogin) }.padding(20.dp),
        )
        if (game.funMode) TryForFreeButton(Modifier, Color(0xFF1565C0), { launch("FUN") })
        GameModal(Modifier, true, {}, { activity.pageViewModel.gameDetails.value = null }, { launch("FUN") })
    }
}
