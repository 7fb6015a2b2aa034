package limits

/** The session-duration reminder, as the casino's screens name it. */
typealias LimitSessionDurationDialog = app.dialog.SessionDurationDialog
