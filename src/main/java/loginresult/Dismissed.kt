package loginresult

/** What a sign-in dialog reports when the user closed it without signing in. */
object Dismissed
