package app.coroutines3

/** A screen whose events go to an event handler that is set once the screen is shown. */
interface EventScreen {
    /** The handler of this screen; throws when none is set yet. */
    fun requireEventHandler(): Handler

    /** Receives the targets of the screen's events. */
    fun interface Handler {
        fun onEvent(target: Any?)
    }
}
