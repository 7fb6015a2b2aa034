/*
 * Draws a progress panel: a rounded dark box holding a row with an uppercase localized label and
 * the value written as "value/100%". Below the row sits a thin rounded track, with the filled part
 * in the start colour over the end colour. Progress is read on a 0 to 100 scale.
 */
package unnamed

import android.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color as ComposeColor

import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R

import bh.TextFormatter

import ta.AppTextStyles

@Composable
fun showPercentBar(
    context: CasinoActivity,
    modifier: Modifier,
    progress: Double,
    progressStartColor: ComposeColor = ComposeColor(Color.parseColor("#FACC01")),
    progressEndColor: ComposeColor = ComposeColor(Color.parseColor("#735E1E")),
    shape: Shape = RoundedCornerShape(10)
) {
    // Clipping before background gives the panel corners rounded to 4 percent, and
    // contentAlignment centres the column within the size set by modifier.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4))
            .background(ComposeColor(Color.parseColor("#372E18"))),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
            ) {

                // The label comes from the string resource through TextFormatter and is uppercased
                // for display.
                Text(
                    text = TextFormatter.getString(R.string.label_progress, context)
                        .uppercase(),
                    style = AppTextStyles.labelStyle
                )
                Spacer(modifier = Modifier.width(2.dp))
                // Double.toString keeps the fractional part, so a progress of 45 is shown as 45.0
                // followed by /100%.
                Text(
                    text = progress.toString(), style = AppTextStyles.valueStyle
                )
                Text(
                    text = "/100%", style = AppTextStyles.labelStyle
                )
            }

            // The track uses its own modifier, so the size or padding given for the outer box
            // does not apply to it.
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .clip(shape)
                    .background(progressEndColor)
                    .height(8.dp)
            ) {

                // Takes the track's full 8 dp height and its width, giving the inner fill a
                // reference size for its fraction.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                ) {

                    // The fill width is progress / 100 of the track, so 45.0 gives 0.45f and
                    // covers 45% of the width. Clipping before background keeps the fill inside
                    // the same rounded shape as the track.
                    Box(
                        modifier = Modifier
                            .clip(shape)
                            .background(progressStartColor)
                            .fillMaxHeight()
                            .fillMaxWidth((progress / 100).toFloat())
                    )

                }

            }
        }

    }

}
