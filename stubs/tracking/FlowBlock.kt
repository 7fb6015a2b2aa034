// Adapter: stands in for the renamed Room flow builder (androidx.room.coroutines.createFlow, FlowUtil);
// create hands on to it.
package tracking

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object FlowBlock {
    @JvmStatic
    fun <R> create(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)
}
