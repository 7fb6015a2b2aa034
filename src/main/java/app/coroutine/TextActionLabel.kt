/*
 * Maps an action id to the platform's localized label: 1 is cut, 2 copy, 3 paste and 4 select all,
 * and any other id throws. The string is read from Resources taken from the composition state,
 * inside a replaceable group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutine

import android.content.res.Resources
import runtime.AndroidLocals as AndroidCompositionLocals_androidKt
import runtime.UiState
import runtime.endGroup
import kotlin.jvm.internal.Lambda

class TextActionLabel(private val actionId: Int) :
    Lambda<String>(2), Function2<UiState, Int, String> {

    override fun invoke(
        state: UiState,
        age: Int
    ): String {
        // The group opened here is closed by endGroup just before the label is returned.
        state.startReplaceableGroup(-1451087197)

        val labelId =
            when (actionId) {
                1 -> android.R.string.cut
                2 -> android.R.string.copy
                3 -> android.R.string.paste
                4 -> android.R.string.selectAll
                else -> throw NullPointerException()
            }
        // The resources come from the composition local c, so the text matches the configuration
        // the composition currently provides.
        val context = state.consume(AndroidCompositionLocals_androidKt.c) as Resources
        val label = context.getString(labelId)

        state.endGroup(false)
        return label
    }
}
