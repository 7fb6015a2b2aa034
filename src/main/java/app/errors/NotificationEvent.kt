package app.errors

import app.model.ErrorModel
import app.results.AuthResult

/** Failure reason: an error the server described, to be shown to the player (its message). */
class NotificationEvent(@JvmField val error: ErrorModel) : AuthResult(error.message)
