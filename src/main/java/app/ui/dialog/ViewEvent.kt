package app.ui.dialog

/** Something a dialog's view reports to its screen (e.g. EnteredCodeEvent). */
abstract class ViewEvent
