package app.casino.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import casino.ui.header.CasinoNavigation

/** The casino lobby screen: the header over the lobby's top games. */
object CasinoRoot {

    @Composable
    fun Lobby(activity: CasinoActivity, selectedGame: State<*>, onAction: Function1<*, *>, viewModel: CasinoViewModel, modifier: Modifier) {
        Column(modifier.fillMaxSize()) {
            CasinoNavigation.Header(onAction, viewModel)
            LazyColumn {
                items(viewModel.topGames.value) { game -> Text(game.toString(), Modifier.padding(10.dp)) }
            }
        }
    }

    /** The lobby for callers holding the composer themselves (the casino activity's content lambda). */
    @JvmStatic
    fun Content(
        activity: CasinoActivity, selectedGame: State<*>, onAction: Function1<*, *>, viewModel: CasinoViewModel,
        modifier: Modifier?, composer: Composer, changed: Int
    ) {
        val body: @Composable () -> Unit = { Lobby(activity, selectedGame, onAction, viewModel, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
