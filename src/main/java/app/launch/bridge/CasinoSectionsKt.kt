/*
 * Draws the casino sections as a vertical run, each with an uppercase heading and a list of game
 * items. RenderSections walks the sections in order and passes each one its position.
 * RenderSection then gets a view model for that section, reads its games and its top-game set, and
 * starts the section's fetch once per section id.
 */
package app.launch.bridge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import ta.LocalAppColors
import ta.MrulaBold15sp
import app.viewmodel2.CasinoViewModel

@Composable
fun RenderSections(onClick: (Any) -> Unit, sections: List<CasinoSectionsUI>) {
    sections.forEachIndexed { index, item ->
        RenderSection(item, index, onClick)
    }
}

@Composable
fun RenderSection(ui: CasinoSectionsUI, index: Int, onClick: (Any) -> Unit) {

    // The key combines the section id with its position, so each section gets its own view model
    // instance instead of sharing one across the screen.
    val viewModel = viewModel<CasinoViewModel>(key = "${ui.sectionId}$index}")

    val games = viewModel.getSection(index)

    // One flag covers the whole section: every game in it is drawn with the same isTopGame value.
    val isTopGame = viewModel.topGames.value.contains(ui.sectionId)

    // The effect is keyed only on sectionId, so the fetch runs on first composition and again only
    // when the id changes; a new index with the same id does not fetch again.
    LaunchedEffect(
        ui.sectionId,
        block = {
            viewModel.fetchSection(pageIndex = index, section = ui)
        },
    )

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = ui.sectionName.uppercase(),
            modifier = Modifier.padding(start = 15.dp, top = 20.dp),
            color = LocalAppColors.current.colorAccent,
            textAlign = TextAlign.Left,
            style = MrulaBold15sp
        )
    }
    LazyColumn(
        modifier = Modifier.padding(start = 1.dp, top = 5.dp)
    ) {
        items(games) { game ->
            CasinoGameItem(game = game, isTopGame = isTopGame, onClick = onClick)
        }
    }
}
