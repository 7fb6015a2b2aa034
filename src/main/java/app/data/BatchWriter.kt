/*
 * Writes a list of Batch records through the BatchDatabase's roomDatabase and logs any exception
 * under DATABASE_ERROR instead of rethrowing it.
 */
package app.data

import android.util.Log
import app.database.BatchDatabase
import app.ui.shared.DaoInsertLambda

class BatchWriter(val database: BatchDatabase) {

    suspend fun writeBatch(payload: List<Batch>) {
        try {
            h9.b_2.e(database.roomDatabase, false, true, DaoInsertLambda(6, database, payload))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
