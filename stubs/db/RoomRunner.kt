// Adapter: stands in for the renamed androidx.room.util.DBUtil (performSuspending / performBlocking / performInTransactionSuspending); hands on to it.
@file:Suppress("RestrictedApi")

package db

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object RoomRunner {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun <R> executeBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> transaction(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)
}
