package app.config

/** The account currency as the casino's game sheet reads it. */
object CurrencyConfig {
    @JvmStatic
    val code: String get() = AppConfig.currency
}
