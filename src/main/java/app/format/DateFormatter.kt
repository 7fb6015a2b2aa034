package app.format

/** Text forms of values the screens show. */
object DateFormatter {
    /** The name of a status constant (e.g. "PENDING"). */
    @JvmStatic
    fun statusName(status: Enum<*>): String = status.name
}
