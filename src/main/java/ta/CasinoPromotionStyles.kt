package ta

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The promotion progress bar's caption styles: the label and the value. */
object AppTextStyles {
    val labelStyle = TextStyle(color = Color(0xFFBDBDBD), fontSize = 12.sp)
    val valueStyle = TextStyle(color = Color(0xFFFACC01), fontSize = 12.sp, fontWeight = FontWeight.Bold)
}
