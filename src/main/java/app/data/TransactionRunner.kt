/*
 * Writes a list of items through one Room write transaction, and keeps several lists and counters
 * as public mutable state.
 */
package app.data

import android.util.Log
import androidx.room.util.performSuspending
import app.ui.shared.DaoInsertLambda
import app.database.AppDatabase
import app.database.GameConverters
import app.database.ItemDao
import app.database.ScopedDaoHolder
import java.util.ArrayList
import java.util.LinkedList

/**
 * Saves items inside a database transaction; failures are logged and swallowed.
 */
internal class TransactionRunner(
    val database: GameConverters,
    @JvmField val sessionDao: ScopedDaoHolder,
    val itemDao: ItemDao,
    val roomDatabase: AppDatabase
) {
    var progress = 0
    var total = 0
    var batchIndex = 0
    var batchCount = 0
    var retryCount = 0
    val pendingItems = ArrayList<Any>()
    val savedItems = ArrayList<Any>()
    val failedItems = ArrayList<Any>()
    val queue = LinkedList<be.evvaria.meridianbet.core.modelui.KenoBallUI>()
    /** The Keno balls (built once, KenoBallsLoader); [queue] holds the picked ones, oldest first. */
    val pendingDeletes = ArrayList<be.evvaria.meridianbet.core.modelui.KenoBallUI>()
    /**
     * Returns the same list object as pendingDeletes, so a change made through either name is seen
     * through both.
     */
    val balls: ArrayList<be.evvaria.meridianbet.core.modelui.KenoBallUI> get() = pendingDeletes

    suspend fun saveAll(items: List<Any>) {
        try {
            // Writable and transactional, so a failing insert is rolled back as a whole. The
            // exception is then logged under the DATABASE_ERROR tag and not rethrown.
            performSuspending(roomDatabase.database, false, true, DaoInsertLambda(23, roomDatabase, items))
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
        }
    }
}
