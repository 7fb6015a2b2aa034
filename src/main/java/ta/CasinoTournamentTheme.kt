package ta

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Bold 18 sp (the casino tournaments' section headers). */
val Style18 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp, color = Color.White)

/** The tournaments section's background. */
val AppColors.background03: Color get() = Color(0xFF1B2631)

/** Divider lines under the tournaments section's header. */
val AppColors.stroke: Color get() = Color(0xFF37474F)
