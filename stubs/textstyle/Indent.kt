// Adapter: stands in for compose ui-text's TextIndent built from packed TextUnit values; hands on to it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textstyle

import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

fun Indent(firstLine: Long, restLine: Long): TextIndent = TextIndent(TextUnit(firstLine), TextUnit(restLine))
