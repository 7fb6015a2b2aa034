package events

/**
 * Asks the screen to show the bonus popup with [message] (app.dialogs.LinkClickSpan sends it on a
 * link click). The first commit reads none of its fields; LinkClickSpan passes an empty title and
 * button labels, Gravity.TOP (48) and no extra.
 */
class ShowBonusEvent(
    @JvmField val message: String?,
    @JvmField val title: String?,
    @JvmField val gravity: Int,
    @JvmField val positiveLabel: String?,
    @JvmField val negativeLabel: String?,
    @JvmField val extra: Any?
)

/** Asks the screen to open [url] in the HTML dialog (sent by app.dialogs.LinkClickSpan). */
class ShowHtmlUrlEvent(@JvmField val url: String?)
