// Adapter: stands in for the renamed androidx.room.util.DBUtil.performSuspending (as h9.b_2.e); hands on to it.
@file:Suppress("RestrictedApi")

package transactions

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object RoomTransactor {
    @JvmStatic
    suspend fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
