/*
 * A composable-style function that opens a group, remembers a ScrollStateHolder and a
 * KeyInputState across recompositions, builds a KeyEventProcessor from its constructor values plus
 * those two, and returns a_2.a applied to a remembered reference to processor::process. The
 * remembered slots are read in a fixed order between startGroup and endGroup, so reordering them
 * would hand each read the wrong stored value.
 */
package app.coroutine

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.a_2
import app.editing.EditState
import app.editing.KeyHandler
import app.input.CursorController
import app.input.ScrollStateHolder
import app.runtime.ComposerDefaults
import app.runtime.UiState
import app.ui.SourceConfig
import kotlin.reflect.KFunction1

class KeyEventModifierLambda(
    val focusState: PlayerTrackParameters,
    val focusManager: CursorController,
    val inputHandler: EditState,
    val enabled: Boolean,
    val consumeEvents: Boolean,
    val keyHandler: KeyHandler,
    val dispatcher: CoroutineDispatcherHolder,
    val onKeyEvent: Function1<*, *>,
    val index: Int
) : Function3<SourceConfig, UiState, Int, SourceConfig> {
    override fun invoke(modifier: SourceConfig, composer: UiState, changed: Int): SourceConfig {
        composer.startGroup(851809892)
        var scrollState = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // Matching the EMPTY sentinel means nothing is stored yet; the new holder is saved once
        // and reused on later calls.
        if (scrollState == empty) {
            scrollState = ScrollStateHolder()
            composer.updateRememberedValue(scrollState)
        }
        val scrollStateHolder = scrollState as ScrollStateHolder
        var keyState = composer.rememberedValue()
        if (keyState == empty) {
            keyState = KeyInputState()
            composer.updateRememberedValue(keyState)
        }
        val keyInputState = keyState as KeyInputState
        val processor = KeyEventProcessor(
            focusState, focusManager, inputHandler, enabled, consumeEvents,
            scrollStateHolder, keyHandler, dispatcher, keyInputState, onKeyEvent, index
        )
        val processorChanged = composer.changed(processor)
        var callback = composer.rememberedValue()
        // A fresh processor::process reference replaces the stored one only when changed reports a
        // difference or nothing is stored yet; otherwise the earlier reference is kept.
        if (processorChanged || callback == empty) {
            val reference = processor::process
            composer.updateRememberedValue(reference)
            callback = reference
        }
        @Suppress("UNCHECKED_CAST")
        val result = a_2.a(callback as KFunction1<KeyEvent, Boolean>)
        composer.endGroup(false)
        return result
    }
}
