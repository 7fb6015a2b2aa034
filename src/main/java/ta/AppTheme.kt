package ta

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The casino's colours. */
data class AppColors(
    val colorAccent: Color = Color(0xFFE65100),
    val orange: Color = Color(0xFFFF9800),
    val socialButton: Color = Color(0xFF212121),
    val divider: Color = Color(0xFFDDDDDD),
    val searchGradientStart: Color = Color(0xFF370063),
    val searchGradientEnd: Color = Color(0xFF030A0E),
)

/** The casino's colours for the composables that read them. */
val LocalAppColors = staticCompositionLocalOf { AppColors() }

/** Bold 15 sp titles (section names). */
val MrulaBold15sp = TextStyle(fontWeight = FontWeight.Bold, fontSize = 15.sp)

/** Bold 16 sp (the casino search's header). */
val MrulaBold16sp = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp)

/** Regular 14 sp (the casino search's help text). */
val MrulaRegular14sp = TextStyle(fontSize = 14.sp)
