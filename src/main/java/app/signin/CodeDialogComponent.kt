package app.signin

/** The code-entry dialog's progress display. */
fun interface CodeDialogComponent {
    fun onProgress(visible: Boolean)
}
