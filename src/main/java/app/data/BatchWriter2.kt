/*
 * Passes a list of entries to the batch DAO's db through a d30.p_2 block and logs any exception
 * under the DATABASE_ERROR tag instead of rethrowing it.
 */
package app.data

import android.util.Log
import app.database.*

class BatchWriter2(val dao: BatchDao, val dispatcher: kotlinx.coroutines.CoroutineDispatcher) {
    suspend fun saveInTransaction(entries: List<Any?>) {
        try {
            val batchWriter: BatchDao = this.dao
            val continuationLambda = d30.p_2(batchWriter, entries, null, 10)
            h9.b_2.d(batchWriter.db, continuationLambda)
        }
        catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
