package app.errors

/** Failure reason: the server wants a signed-in player (HTTP 401 without a session). */
object AuthRequired
