package app.coroutine

import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

/** The text field's layout holder as StateMatchLambda and StateUpdateLambda name it: the same holder as [TextLayoutHolder]. */
typealias LayoutResultHolder = TextLayoutHolder

/** The layout's input (text, style, constraints): Compose's TextLayoutResult.layoutInput under the short name StateMatchLambda reads. */
val TextLayoutResult.input: TextLayoutInput get() = layoutInput
