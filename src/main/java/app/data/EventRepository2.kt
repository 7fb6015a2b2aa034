/*
 * Hands the entry list to h9.b_2.e as a ScopedRoomFlow on the entry DAO's db, logging any
 * exception without rethrowing.
 */
package app.data

import android.util.Log
import app.database.*

class EventRepository2(val database: EntryDao) {
    suspend fun removeEntries(entries: List<Any?>) {
        try {
            h9.b_2.e(this.database.db, false, true, ScopedRoomFlow(this.database, entries, 0))
        }
        catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
