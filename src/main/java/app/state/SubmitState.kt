package app.state

/** Whether a ticket submission is under way. */
object SubmitState {
    @Volatile
    @JvmField
    var isSubmitting: Boolean = false
}
