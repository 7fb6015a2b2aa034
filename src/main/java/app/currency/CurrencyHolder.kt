package app.currency

/** The player's currency and cash-out preference, set at start-up from the account. */
object CurrencyHolder {
    @JvmField
    var currencyCode: String = ""

    @JvmField
    var automaticCashOut: Boolean = false
}
