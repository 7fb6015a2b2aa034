package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The casino game screen's colours (its header bar) and the casino search's, under the name the header reads them by. */
data class CasinoGameColors(
    val headerBackground: Color = Color(0xFF212121),
    val favoriteIconTint: Color = Color(0xFFFFC107),
    val buttonBackground: Color = Color(0xFFFF9800),
    /** The casino search's field and panels, their text and outline. */
    val surface: Color = Color(0xFF1E1E1E),
    val onBackground: Color = Color.White,
    val accent: Color = Color(0xFFE65100),
    /** The lobby game row's background gradient. */
    val rowGradientStart: Color = Color(0xFF2B2B2B),
    val rowGradientEnd: Color = Color(0xFF1A1A1A),
)

val LocalAppColors = staticCompositionLocalOf { CasinoGameColors() }
