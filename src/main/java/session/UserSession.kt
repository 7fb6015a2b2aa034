package session

/** The signed-in user's session the payment view model is given. */
class UserSession
