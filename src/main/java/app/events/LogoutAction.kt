package app.events

/** The navigation a tournament's "sign in" call to action asks for: the player signs in first. */
object LogoutAction
