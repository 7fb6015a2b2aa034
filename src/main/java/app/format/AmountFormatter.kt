package app.format

import java.util.Locale

/** Text form of money amounts the screens show. */
object AmountFormatter {
    /** The amount with two decimals and grouping (e.g. "1,234.50"); a missing amount is 0. */
    @JvmStatic
    fun format(amount: Double?): String = String.format(Locale.US, "%,.2f", amount ?: 0.0)
}
