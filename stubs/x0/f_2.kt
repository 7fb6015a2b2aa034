package x0

/** Adapter: stands in for a renamed androidx.compose.foundation.interaction.Interaction (the callers only emit it). */
typealias f_2 = androidx.compose.foundation.interaction.Interaction
