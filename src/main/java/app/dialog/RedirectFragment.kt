package app.dialog

/**
 * The screen that sends the player home after a short delay (SuspendTaskRunner's kind 23): the
 * session-duration reminder, whose log-out and expiry launch that task. Another name of
 * [SessionDurationDialog].
 */
typealias RedirectFragment = SessionDurationDialog
