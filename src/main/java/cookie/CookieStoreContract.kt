package cookie

/** The app's cookie store: the HTTP cookies kept per domain (see [CookieStore]). */
interface CookieStoreContract
