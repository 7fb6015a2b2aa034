// Stand-in names for Compose ui's text layout result as the decompiled text-field lambdas
// (app.coroutine.StateMatchLambda, StateUpdateLambda) name it.
package app.codec

import androidx.compose.ui.text.TextLayoutResult

/** Compose ui's TextLayoutResult under its renamed name. */
typealias LayoutResult = TextLayoutResult

