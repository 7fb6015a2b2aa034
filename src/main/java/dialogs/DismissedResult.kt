package dialogs

/** What [WebViewDialog] hands its dismiss callback: the dialog was closed. */
object DismissedResult
