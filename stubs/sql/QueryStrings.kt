// Adapter: the renamed room StringUtil placeholder helper (sql.QueryStrings.withPlaceholders), handing on to room's appendPlaceholders.
package sql

import androidx.room.util.appendPlaceholders

object QueryStrings {
    /** Appends one "?" per value to [sql], then [end]; returns the statement text. */
    @JvmStatic
    fun withPlaceholders(end: String, values: List<*>, sql: StringBuilder): String {
        appendPlaceholders(sql, values.size)
        sql.append(end)
        return sql.toString()
    }
}
