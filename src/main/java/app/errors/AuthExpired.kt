package app.errors

/** Failure reason: the player's session has expired. */
object AuthExpired
