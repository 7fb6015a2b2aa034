// Adapter: stands in for the renamed androidx.room.util.SQLiteStatementUtil (getColumnIndexOrThrow); hands on to it.
@file:Suppress("RestrictedApi")

package h9

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object q_2 {
    @JvmStatic
    fun b(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
