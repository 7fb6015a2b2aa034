package actions

/** Event of the Keno balls screen: the range [range] of balls chosen at [index]. */
data class SelectRange(val index: Int, val range: IntRange)
