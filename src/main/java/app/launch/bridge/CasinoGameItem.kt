package app.launch.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/** One game of a lobby section: its name (bold for a section of top games); a tap hands the game to [onClick]. */
@Composable
fun CasinoGameItem(game: Any, isTopGame: Boolean, onClick: (Any) -> Unit) {
    Text(
        text = (game as? JalsaNoModel)?.name ?: game.toString(),
        modifier = Modifier.fillMaxWidth().clickable { onClick(game) }.padding(horizontal = 15.dp, vertical = 8.dp),
        fontWeight = if (isTopGame) FontWeight.Bold else FontWeight.Normal,
    )
}
