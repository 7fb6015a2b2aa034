package app.session

/** Session store handed to the account actions view model. */
class DefaultSessionManager
