package app.state

/** The screen the main activity shows now (9 = home), set by the navigator. */
object NavigationState {
    @JvmStatic
    var screen: Int = 0
}
