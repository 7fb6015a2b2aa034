package app.browser

/** What happened to a page the app opened in the browser. */
sealed class BrowserEvent

/** The player came back from the browser. */
object BrowserClosed : BrowserEvent()
