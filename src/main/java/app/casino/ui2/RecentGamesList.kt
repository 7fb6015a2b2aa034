package app.casino.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.viewmodel2.CasinoViewModel2
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/** The games the player played last; a tap hands the game to [onClick]. */
@Composable
fun RecentGamesList(
    games: MutableList<Any?>,
    onClick: (Any?) -> Unit,
    onFavourite: (Any?) -> Unit,
    favoritesViewModel: CasinoViewModel2,
    managingFavorites: Boolean,
) {
    Column(Modifier.fillMaxWidth()) {
        games.forEach { game ->
            Text(
                (game as? JalsaNoModel)?.name ?: game.toString(),
                Modifier.fillMaxWidth().clickable { if (managingFavorites) onFavourite(game) else onClick(game) }
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                color = Color.White,
            )
        }
    }
}
