package keyboard

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

/** Whether the soft keyboard is open. */
data class KeyboardState(val isOpen: Boolean)

/** The keyboard's state, read from the window's IME insets. */
@Composable
fun rememberKeyboardState(): State<KeyboardState> =
    rememberUpdatedState(KeyboardState(WindowInsets.ime.getBottom(LocalDensity.current) > 0))
