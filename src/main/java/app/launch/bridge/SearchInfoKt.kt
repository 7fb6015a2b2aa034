/*
 * Renders the search help panel as a column with rounded top corners and a gradient backdrop. The
 * panel holds a decorative strip, an optional uppercase title, an optional subtitle, optional
 * bulleted examples and a bordered close button. Each text part is drawn only when its field in
 * CasinoSearchInfoUI is non-null. Closing is handed to CasinoCallbacks.hideSearchInfo, so whoever
 * supplies the callbacks decides what closing does.
 */
package app.launch.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoSearchInfoUI
import bh.TextFormatter
import app.casino.callbacks.CasinoCallbacks
import ta.LocalAppColors
import ta.MrulaBold15sp
import ta.MrulaRegular14sp

@Composable
fun SearchInfo(
    modifier: Modifier,
    searchInfo: CasinoSearchInfoUI,
    callbacks: CasinoCallbacks
) {
    // The caller's modifier is applied first, so its constraints wrap everything after it. Clip
    // comes before background, which cuts both the gradient and the children to the 8 dp top
    // corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF370063),
                        Color(0xFF030A0E)
                    )
                ),
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                )
            )
    ) {
        Image(
            painter = painterResource(id = R.drawable.casino_search_header_line_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
        )
        // A null title skips the heading. When a title exists, its uppercase form is what gets
        // shown.
        searchInfo.title?.uppercase()?.let { title ->
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 15.dp),
                color = LocalAppColors.current.colorAccent,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        searchInfo.subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                textAlign = TextAlign.Start,
                style = MrulaRegular14sp
            )
        }
        // The spacer is always drawn, so a 12 dp gap stays even when the subtitle and the examples
        // are null.
        Spacer(modifier = Modifier.height(12.dp))
        // A null list and an empty list both draw nothing. Otherwise each entry gets a bullet
        // prefix, a 23 dp start inset and 9 dp of space above it.
        searchInfo.examples?.let {
            it.forEach { example ->
                Text(
                    text = "• $example",
                    modifier = Modifier.padding(start = 23.dp, top = 9.dp),
                    style = MrulaRegular14sp
                )
            }
        }
        // Padding comes before border and clickable. The border is therefore drawn inside the 15
        // dp and 24 dp margins, and only the bordered area reacts to taps, not the margin around
        // it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 24.dp)
                .border(
                    width = 1.dp,
                    color = LocalAppColors.current.colorAccent,
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
                )
                .clickable {
                    callbacks.hideSearchInfo()
                },
            contentAlignment = Alignment.Center,
        ) {
            // The label is looked up in TextFormatter by its key and then uppercased, so it shows
            // in capitals whatever case the lookup returns.
            Text(
                text = TextFormatter.text("close_label").uppercase(),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MrulaBold15sp
            )
        }
    }
}
