package failure

import app.model.ErrorModel

// The failure reasons the response mapper (app.network.response.ResponseMapper) hands back. Those
// that the app already keeps under another name are that class.

/** An HTTP 401: the server wants a signed-in player. */
typealias Unauthorized = app.errors.AuthRequired

/** A response without an error body. */
typealias NoEventHolder = app.data.NoEventHolder

/** An error the server described, to be shown to the player. */
typealias NotificationEvent = app.errors.NotificationEvent

/** A request or parse failure: the exception itself. */
typealias ExceptionError = errors.ErrorWrapper

/** An HTTP 403 without an error the app knows. */
object Forbidden

/** The server's LIMIT_NOT_SET error: the action needs a personal limit the player has not set. */
class LimitNotSet(@JvmField val error: ErrorModel)
