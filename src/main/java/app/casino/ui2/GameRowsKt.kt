/*
 * Renders a horizontal row of GameCard items inside a full-width box whose background depends on
 * highlighted, and reports a GameSelected event when the row is scrolled to its end. End detection
 * works as in GameGrid: a derived flag over the list's layout info keys a LaunchedEffect, which
 * calls onEvent with a value from the first item.
 */
package app.casino.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import be.evvaria.meridianbet.common.R

import model.GameItem
import model.GameSelected

import theme.LocalTheme

@Composable
fun GameRow(
    items: ArrayList<GameItem>,
    onItemClick: (GameItem) -> Unit,
    onEvent: (GameSelected) -> Unit,
    highlighted: Boolean,
) {
    val listState = rememberLazyListState()

    // True once the last item of the row is visible
    val reachedEnd by remember {
        // Because layoutInfo is read inside derivedStateOf, only a change of the Boolean
        // recomposes this function, not every scroll frame.
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisible != null && lastVisible.index == listState.layoutInfo.totalItemsCount - 1
        }
    }

    // This runs once each time the end becomes visible, not on every recomposition. The empty check
    // guards first(), which throws on an empty list.
    LaunchedEffect(reachedEnd) {
        if (reachedEnd && items.isNotEmpty()) {
            // The payload comes from the first item, so every end-of-row event for an unchanged
            // list carries the same value.
            onEvent(GameSelected(items.first().first))
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.new_games_height))
            .background(
                brush = if (highlighted) {
                    // When highlighted, both gradient stops are transparent, so the box draws no
                    // visible background. Otherwise the theme's row colours blend from the start
                    // to 89% of the gradient, and the end colour holds beyond that.
                    Brush.linearGradient(
                        0f to Color.Transparent,
                        0.89f to Color.Transparent,
                    )
                } else {
                    // LocalTheme.current is read during composition, so a theme change recomposes
                    // the row with the new colours.
                    Brush.linearGradient(
                        0f to LocalTheme.current.rowGradientStart,
                        0.89f to LocalTheme.current.rowGradientEnd,
                    )
                }
            ),
    ) {
        // The box fixes the height, while the LazyRow only fills the width and uses the same
        // listState that the end check watches.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            items(items) { game ->
                GameCard(
                    item = game,
                    onClick = onItemClick,
                )
            }
        }
    }
}
