// Adapter: stands in for androidx.room.util.SQLiteStatementUtil (column lookup by name); hands on to it.
@file:Suppress("RestrictedApi")

package dbutil

import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object CursorUtil2 {
    @JvmStatic
    fun columnIndexOrThrow(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int = getColumnIndex(statement, name)
}
