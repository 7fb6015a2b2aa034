/*
 * Draws a jackpot tier panel: a full-size, cropped background image chosen by template id,
 * overlaid with the uppercased template name and the amount. Both texts are filled with the tier's
 * gradient. templateGradient gives ids 6, 7 and 8 their own colour stops and sends every other id
 * to the same stops as 6. This matches the background choice, where unknown ids also get the id-6
 * image. The amount is passed to c4_2.a with a 20sp bold style, larger than the 15sp title.
 */
package app.jackpot.ui

import android.graphics.Color

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

import brush.GradientFactory

import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.a

@Composable
fun JackpotPanel(ui: ExpanseJackpotUI) {

    // A Box stacks its children in order, so the image is drawn first and the column sits on top
    // of it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Image(
            painter = painterResource(
                id = when (ui.templateId) {
                    6 -> R.drawable.casino_expanse_diamond_background
                    7 -> R.drawable.casino_expanse_platinum_background
                    8 -> R.drawable.casino_expanse_gold_background
                    else -> R.drawable.casino_expanse_diamond_background
                }
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            colorFilter = null
        )

        // Only top padding is applied, and the column fills the width, so horizontal centring
        // places both texts in the middle of the panel.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Kotlin's uppercase() is locale-invariant, so the title does not change with the
            // device language.
            Text(
                text = ui.templateName.uppercase(),
                style = TextStyle(
                    brush = templateGradient(ui.templateId),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // The title and the amount each build their own brush from the same template id, so
            // they always share colours.
            c4_2.a(
                Modifier,
                ui.amount,
                TextStyle(
                    brush = templateGradient(ui.templateId),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

// Colour stops for the tier title and amount; templates 6, 7 and 8 have their own colours.
fun templateGradient(templateId: Int): Brush {
    // Each pair places a colour at a fraction along the brush. Because the 0.0 and 0.4 stops hold
    // the same colour, the lightest tone covers the first 40% before shading toward the 0.8 and
    // 1.0 stops.
    return when (templateId) {
        6 -> GradientFactory.create(
            arrayOf(
                0.0f to ComposeColor(Color.parseColor("#B3D2FF")),
                0.4f to ComposeColor(Color.parseColor("#B3D2FF")),
                0.8f to ComposeColor(Color.parseColor("#08A0FF")),
                1.0f to ComposeColor(Color.parseColor("#29679F"))
            )
        )

        // Template 7 ends at its starting colour, so it runs light, darkens at 0.8, then turns
        // light again.
        7 -> GradientFactory.create(
            arrayOf(
                0.0f to ComposeColor(Color.parseColor("#F9F9F9")),
                0.4f to ComposeColor(Color.parseColor("#F9F9F9")),
                0.8f to ComposeColor(Color.parseColor("#ACACAC")),
                1.0f to ComposeColor(Color.parseColor("#F9F9F9"))
            )
        )

        // Template 8 darkens steadily from the 0.4 stop through 0.8 to its darkest tone at 1.0.
        8 -> GradientFactory.create(
            arrayOf(
                0.0f to ComposeColor(Color.parseColor("#FFE7A0")),
                0.4f to ComposeColor(Color.parseColor("#FFE7A0")),
                0.8f to ComposeColor(Color.parseColor("#E2B90F")),
                1.0f to ComposeColor(Color.parseColor("#9E811D"))
            )
        )

        else -> GradientFactory.create(
            arrayOf(
                0.0f to ComposeColor(Color.parseColor("#B3D2FF")),
                0.4f to ComposeColor(Color.parseColor("#B3D2FF")),
                0.8f to ComposeColor(Color.parseColor("#08A0FF")),
                1.0f to ComposeColor(Color.parseColor("#29679F"))
            )
        )
    }
}
