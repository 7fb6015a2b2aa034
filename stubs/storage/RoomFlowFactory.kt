// Adapter: stands in for the renamed androidx.room.coroutines.FlowUtil (createFlow); hands on to it.
package storage

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object RoomFlowFactory {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)
}
