package ui

/** Adapter: stands in for the renamed androidx.compose.ui.Modifier; it is that interface. */
typealias SourceConfig = androidx.compose.ui.Modifier
