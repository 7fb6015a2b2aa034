package format

import java.util.Date

/** The time of day of a time in ms (e.g. a race's start, "20:45"), as app.format.DateFormatter writes it. */
object DateFormatter {
    @JvmStatic
    fun formatTime(time: Long): String = app.format.DateFormatter.formatTime(Date(time))
}
