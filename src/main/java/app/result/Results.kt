package app.result

/** A failed request's reason and a server-described error, under the names the wallet imports. */
typealias AuthResult = app.results.AuthResult
typealias NotificationEvent = app.errors.NotificationEvent
