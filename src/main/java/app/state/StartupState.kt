package app.state

/** Whether the start-up sequence is running. */
object StartupState {
    @JvmField
    var isStarting: Boolean = false
}
