package errors

/** A failed request as reported to a screen: the message to show, when there is one. */
class RequestError(val message: String? = null)
