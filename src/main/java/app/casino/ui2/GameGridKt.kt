/*
 * Shows a horizontal scrolling row of game cards and reports a GameSelected event when the user
 * scrolls to its end. GameGrid owns the LazyListState. A derived flag watches the list's layout
 * info, and a LaunchedEffect keyed on that flag calls onEvent with a value taken from the first
 * item. Each card picks an image url from the item's images. A locked item gets a call to e_2.f
 * with two dimension resources, and any other item gets a cropped MeridianImage that passes the
 * item to onItemClick when tapped.
 */
package app.casino.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import be.evvaria.meridianbet.common.R

import com.bumptech.glide.e_2

import model.GameItem
import model.GameSelected

@Composable
fun GameGrid(
    items: ArrayList<GameItem>,
    onItemClick: (GameItem) -> Unit,
    onEvent: (GameSelected) -> Unit,
) {
    // Remembered across recompositions, so the scroll position and the end check below read the
    // same state.
    val listState = rememberLazyListState()

    // True once the last item of the row is visible
    val reachedEnd by remember {
        // derivedStateOf reruns on each layout change but notifies readers only when the Boolean
        // flips, so scrolling within the row does not recompose GameGrid.
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // Example: with 10 items and indices 6 to 9 visible, lastVisible.index 9 equals 10 -
            // 1, so the flag is true. With nothing visible, lastOrNull is null and the flag stays
            // false.
            lastVisible != null && lastVisible.index == listState.layoutInfo.totalItemsCount - 1
        }
    }

    // This fires once each time reachedEnd becomes true. The isNotEmpty check keeps first()
    // from throwing.
    LaunchedEffect(reachedEnd) {
        if (reachedEnd && items.isNotEmpty()) {
            // The event always carries the first item's first value, whichever item brought the
            // end into view.
            onEvent(GameSelected(items.first().first))
        }
    }

    // The row height is fixed by new_games_height, and the padding adds 10dp above and 16dp below.
    LazyRow(
        modifier = Modifier
            .height(dimensionResource(R.dimen.new_games_height))
            .padding(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 16.dp,
            )
            .fillMaxWidth(
                fraction = 1f,
            ),
        state = listState,
    ) {
        // No key is given, so cards are tied to positions and reordering the list rebinds them by
        // index.
        items(items) { item ->
            GameCard(item, onItemClick)
        }
    }
}

@Composable
fun GameCard(
    item: GameItem,
    onClick: (GameItem) -> Unit,
) {

    // Prefers the portrait image and falls back to the default thumbnail
    val image = item.images.let { images ->
        var url: String? = ""
        if (images.isNotEmpty()) {
            // PORTRAIT wins even when DEFAULT_THUMBNAIL comes earlier in the list. If neither type
            // is present, url becomes null, while an empty list keeps the initial empty string.
            url = images.find { it.type == "PORTRAIT" }?.url ?: images.find { it.type == "DEFAULT_THUMBNAIL" }?.url
        }
        url
    }

    // A locked item gets the e_2.f call with the row height and portrait width resources and no
    // click handler; only unlocked items are clickable.
    if (item.isLocked()) {
        e_2.f(R.dimen.new_games_height, R.dimen.portrait_width)
    } else {
        ConstraintLayout {
            val (imageRef) = createRefs()
            MeridianImage(
                value = image,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .constrainAs(imageRef) { top.linkTo(parent.top) }
                    .clickable { onClick(item) },
            )
        }
    }
}
