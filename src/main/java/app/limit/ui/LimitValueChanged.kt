package app.limit.ui

/** The player typed a new amount ([input]) into a limit field. */
data class LimitValueChanged(val input: String) {
    /** The event without a typed amount: a limit input's period changed (TimePeriodCallback). */
    companion object
}
