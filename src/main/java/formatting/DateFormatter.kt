package formatting

import java.util.Locale

/** Number formatting for display: prices (odds) with two decimals. */
object DateFormatter {
    @JvmStatic
    fun formatPrice(price: Double): String = String.format(Locale.US, "%.2f", price)

    /** A money amount with two decimals (e.g. 1234.5 gives "1234.50"). */
    @JvmStatic
    fun formatAmount(amount: Double): String = String.format(Locale.US, "%.2f", amount)

    /** A currency's alphabetic code as shown next to an amount (empty when there is none). */
    @JvmStatic
    fun formatCurrency(alphabeticCode: String?): String = alphabeticCode.orEmpty()
}
