package d3

/** Adapter: stands in for the renamed androidx.compose.ui.layout.MeasurePolicy; it is that interface. */
typealias q0_2 = androidx.compose.ui.layout.MeasurePolicy
