// Adapter: stands in for the renamed androidx.room.util.DBUtil (performSuspending / performBlocking); hands on to it.
@file:Suppress("RestrictedApi")

package persistence

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking as dbPerformBlocking
import androidx.room.util.performSuspending as dbPerformSuspending
import androidx.sqlite.SQLiteConnection

object RoomTransactions {
    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        dbPerformSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        dbPerformBlocking(db, isReadOnly, inTransaction, block)
}
