package app.ui.shared

/** Whether the soft keyboard is shown, as KeyboardVisibilityListener measures it. */
enum class KeyboardState(val isOpen: Boolean) {
    Opened(true),
    Closed(false)
}
