package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Grey boxes in place of games while they load; a tap hands the placeholder to [onClick] when [clickable]. */
@Composable
fun GamesPlaceholderGrid(games: MutableList<Any?>, onClick: (Any?) -> Unit, clickable: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        games.forEach { game ->
            Box(
                Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 4.dp).height(40.dp)
                    .background(Color.DarkGray).clickable(enabled = clickable) { onClick(game) }
            )
        }
    }
}

/** The "load more" button under a full page of games. */
@Composable
fun LoadMoreButton(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier.fillMaxWidth().clickable(onClick = onClick).padding(15.dp), contentAlignment = Alignment.Center) {
        Text(app.i18n.Translator.translate("load_more").uppercase(), color = Color.White, fontWeight = FontWeight.Bold)
    }
}
