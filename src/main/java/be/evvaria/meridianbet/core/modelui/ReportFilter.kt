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

    /** The ticket statuses the ticket history shows (all by default). */
    var open: Boolean = true
    var winner: Boolean = true
    var loser: Boolean = true

    /** The funds the ticket history shows: the cash balance, the bonus and the sport bonus (all by default). */
    var standard: Boolean = true
    var bonus: Boolean = true
    var sportBonus: Boolean = true

    /** The chosen ticket statuses and funds, as the ticket history request names them. */
    val statuses: List<String> get() = listOfNotNull("OPEN".takeIf { open }, "WINNER".takeIf { winner }, "LOSER".takeIf { loser })
    val funds: List<String> get() = listOfNotNull("STANDARD".takeIf { standard }, "BONUS".takeIf { bonus }, "SPORT_BONUS".takeIf { sportBonus })

    /**
     * The report request of this filter: the date range in milliseconds, from the start of the first
     * day to the end of the last, and the ticket statuses and funds (comma-separated).
     */
    val request: Map<String, Any?>
        get() = mapOf(
            "from" to dayStart(from).time,
            "to" to Date(dayStart(to).time + DAY_MILLIS - 1).time,
            "statuses" to statuses.joinToString(","),
            "funds" to funds.joinToString(",")
        )

    private fun dayStart(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** The request of the My Bets filter [type] over this filter's date range. */
    fun getEvtaVioFilter(type: Int): Map<String, Any?> = request + ("type" to type)

    companion object {
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
