package result

/** The failure type the set-limit intro's handlers read, under the package they name. */
typealias AuthResult = app.results.AuthResult

/** A limit check that names the limits already stored: [items], each by its type ([LimitOption.key]). */
class AuthSuccess(@JvmField val items: List<LimitOption>) : app.results.AuthResult()

/** A stored limit: its type ([key]), period and amount. */
class LimitOption(@JvmField val key: String, @JvmField val period: String, @JvmField val amount: String)
