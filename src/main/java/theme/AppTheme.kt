package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The casino search's text styles (s: small, m: medium, caption, label, badge). */
data class ThemeTypography(
    val s: TextStyle = TextStyle(color = Color.White, fontSize = 12.sp),
    val m: TextStyle = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold),
    val caption: TextStyle = TextStyle(color = Color.LightGray, fontSize = 14.sp),
    val label: TextStyle = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold),
    val badge: TextStyle = TextStyle(color = Color.Black, fontSize = 9.sp),
)

/** The casino search's theme. */
object AppTheme {
    val colors = CasinoGameColors()
    val typography = ThemeTypography()
}

