package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** The painter of a game image at [url]; this build draws no remote images in Compose, so it is a plain grey placeholder. */
@Composable
fun rememberUrlPainter(url: String): Painter = ColorPainter(Color(0xFFBDBDBD))
