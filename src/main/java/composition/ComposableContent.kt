package composition

import androidx.compose.runtime.Composer

/** Composable content in its compiled form: called with the composer and the changed flags. */
typealias ComposableContent = (Composer, Int) -> Unit
