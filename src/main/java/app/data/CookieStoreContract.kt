package app.data

/** Defaults of the request fields. */
object CookieStoreContract {
    /** Sent for the phone number when none is given. */
    const val defaultValue: String = ""
}
