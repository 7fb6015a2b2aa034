package app.config

/** Build switches of the account screens: this build offers phone verification (IPification fast registration). */
object AppConfig {
    @JvmStatic
    fun isVerificationEnabled(): Boolean = true

    /** The account currency's code: the start-up configuration's main currency (EUR without one). */
    @JvmStatic
    val currency: String
        get() = AppConfigHolder.configuration?.mainCurrency?.alphabeticCode ?: "EUR"
}
