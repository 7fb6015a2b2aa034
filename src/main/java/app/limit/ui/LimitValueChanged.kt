package app.limit.ui

/** The player typed a new amount ([input]) into a limit field. */
data class LimitValueChanged(val input: String)
