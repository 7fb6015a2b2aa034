// Adapter: stands in for the renamed androidx.room.util.DBUtil (performSuspending); hands on to it.
@file:Suppress("RestrictedApi")

package tasks

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object TaskRunner {
    @JvmStatic
    suspend fun <R> runWithRetry(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
