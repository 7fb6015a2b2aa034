package app.format

/** Text forms of values the screens show. */
object DateFormatter {
    /** The name of a status constant (e.g. "PENDING"). */
    @JvmStatic
    fun statusName(status: Enum<*>): String = status.name

    /** [date] in the given SimpleDateFormat [pattern] (e.g. "dd/MM/yyyy"), in the device locale. */
    @JvmStatic
    fun formatDate(pattern: String, date: java.util.Date): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(date)

    /** The day and month of [date] (e.g. "24/05"), as list rows show it. */
    @JvmStatic
    fun formatDate(date: java.util.Date): String = formatDate("dd/MM", date)

    /** The time of day of [date] (e.g. "20:45"). */
    @JvmStatic
    fun formatTime(date: java.util.Date): String = formatDate("HH:mm", date)

    /** [amount] with two decimals (e.g. "50.00"), as formatting.DateFormatter writes it. */
    @JvmStatic
    fun formatAmount(amount: Double): String = formatting.DateFormatter.formatAmount(amount)

    /** [value] as a whole number (e.g. a typed code "004213" gives 4213), 0 when it is not one. */
    @JvmStatic
    fun toInt(value: String): Int = value.trim().toIntOrNull() ?: 0
}
