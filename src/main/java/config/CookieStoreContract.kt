package config

/** Configuration switch of the form continue step: when off, the continue button stays disabled. */
object CookieStoreContract {
    @JvmField var featureEnabled: Boolean = true
}
