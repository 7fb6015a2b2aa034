// Adapter: stands in for androidx.compose.runtime.Composer under the name the decompiled lambdas use
// (runtime.UiState); it is that interface, with the renamed calls as extensions handing on to it.
package runtime

import androidx.compose.runtime.Composer

typealias UiState = Composer

/** Closes the replaceable group the caller opened (the runtime's end(isNode = false)). */
fun Composer.endGroup(isNode: Boolean) = endReplaceableGroup()
