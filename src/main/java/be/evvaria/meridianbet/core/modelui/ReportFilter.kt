package be.evvaria.meridianbet.core.modelui

import java.util.Calendar
import java.util.Date

/** The filter the ticket-report screens build their requests from. */
class ReportFilter {
    var from: Date = Date()
    var to: Date = Date()
    var minDate: Date? = null

    /** Reports reach back one year from today. */
    fun calculateMinDate() {
        minDate = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
    }

    /** Sets the range to the last seven days, today included. */
    fun setLastSevenDays() {
        val calendar = Calendar.getInstance()
        to = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        from = calendar.time
    }

    /** The report request of this filter: the date range in milliseconds. */
    val request: Map<String, Any?> get() = mapOf("from" to from.time, "to" to to.time)

    /** The request of the My Bets filter [type] over this filter's date range. */
    fun getEvtaVioFilter(type: Int): Map<String, Any?> = request + ("type" to type)
}
