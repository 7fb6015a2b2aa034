package formatting

import java.util.Locale

/** Number formatting for display: prices (odds) with two decimals. */
object DateFormatter {
    @JvmStatic
    fun formatPrice(price: Double): String = String.format(Locale.US, "%.2f", price)
}
