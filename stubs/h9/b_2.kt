// Adapter: stands in for the renamed androidx.room.util.DBUtil (performSuspending / performInTransactionSuspending); hands on to it.
@file:Suppress("RestrictedApi")

package h9

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object b_2 {
    @JvmStatic
    suspend fun <R> e(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> d(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)
}
