// Adapter: stands in for the renamed androidx.room.util.SQLiteConnectionUtil (getTotalChangedRows); hands on to it.
@file:Suppress("RestrictedApi")

package h9

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

object p_2 {
    @JvmStatic
    fun b(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
