package x0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Adapter: stands in for androidx.compose.foundation.interaction.MutableInteractionSource; hands on to it. */
class i(private val source: MutableInteractionSource = MutableInteractionSource()) : MutableInteractionSource by source {
    /** emit under its renamed name. */
    suspend fun a(interaction: Interaction) = source.emit(interaction)
}
