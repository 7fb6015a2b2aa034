/*
 * Writes a list of GameListResponse records through the GameConverters' roomDatabase and logs any
 * exception under DATABASE_ERROR instead of rethrowing it.
 */
package app.data

import android.util.Log
import app.database.GameConverters
import app.ui.shared.DaoInsertLambda

class ListWriter(val database: GameConverters) {

    suspend fun writeBatch(payload: List<GameListResponse>) {
        try {
            h9.b_2.e(database.roomDatabase, false, true, DaoInsertLambda(15, database, payload))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
