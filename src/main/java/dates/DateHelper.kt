package dates

import java.util.Date

/** Date helpers for log lines. */
object DateHelper {
    /** The current date and time. */
    @JvmStatic
    fun now(): Date = Date()
}
