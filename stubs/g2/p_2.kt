package g2

/** Adapter: stands in for the renamed androidx.compose.ui.Modifier; it is that interface. */
typealias p_2 = androidx.compose.ui.Modifier
