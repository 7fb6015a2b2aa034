package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The casino game screen's colours (its header bar), under the name the header reads them by. */
data class CasinoGameColors(
    val headerBackground: Color = Color(0xFF212121),
    val favoriteIconTint: Color = Color(0xFFFFC107),
    val buttonBackground: Color = Color(0xFFFF9800),
)

val LocalAppColors = staticCompositionLocalOf { CasinoGameColors() }
