package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The casino's colours, under the name the game modal uses. */
val LocalAppColors get() = ta.LocalAppColors

/** The casino's text styles. */
object AppTypography {
    val gameTitle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp)
}
