/*
 * Draws a 60 dp header that shows the current search text next to a close icon. Three layers stack
 * in one Box: a cropped background image, a gradient strip sized by a dimension resource, and a
 * row holding the text and the icon. The text is display only. The icon is the one control here
 * that changes the query, and it reports an empty string to the caller.
 */
package app.launch.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.common.R
import ta.LocalAppColors
import ta.MrulaBold16sp

@Composable
fun SearchBar(query: String, onQueryChange: (String) -> Unit) {
    Box(modifier = Modifier.height(60.dp)) {

        Image(
            painter = painterResource(id = R.drawable.casino_search_header_background),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // The strip keeps the start color solid for its top half, then blends to the end color at
        // the bottom. The Int 4 passed to RoundedCornerShape is a percentage of the shorter side,
        // not dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.game_model_button_height))
                .background(
                    brush = Brush.verticalGradient(
                        0f to LocalAppColors.current.searchGradientStart,
                        0.5f to LocalAppColors.current.searchGradientStart,
                        1f to LocalAppColors.current.searchGradientEnd
                    ),
                    shape = RoundedCornerShape(4)
                ),
            contentAlignment = Alignment.Center
        ) {}

        // Pushes the row 24 dp down inside the 60 dp box, which leaves 36 dp for the text and the
        // icon.
        Row(
            modifier = Modifier.padding(top = 24.dp)
        ) {
            // weight 1f gives the text all the width the icon leaves, so the text is centered
            // within that span rather than across the full bar.
            Text(
                text = query,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = MrulaBold16sp
            )
            Icon(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .clickable {
                        // Clearing is reported to the caller, because this composable holds no
                        // query state of its own.
                        onQueryChange("")
                    },
                painter = painterResource(R.drawable.ic_close_casino),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
