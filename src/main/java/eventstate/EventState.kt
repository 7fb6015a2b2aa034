package eventstate

/** One-off effects the single-event screen's view model sends to it. */
sealed class EventState

/** The event is (re)loading: the match dropdown shows while [loading] is true. */
class LoadingState(val loading: Boolean) : EventState()

/** A request failed and should be retried with [retry]. */
class RetryState(val retry: Any?) : EventState()

/** A page at [url] should be shown in the HTML dialog. */
class HtmlUrlState(val url: String?) : EventState()
