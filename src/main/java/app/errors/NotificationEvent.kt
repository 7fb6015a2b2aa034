package app.errors

import app.model.ErrorModel

/** Failure reason: an error the server described, to be shown to the player. */
data class NotificationEvent(@JvmField val error: ErrorModel)
