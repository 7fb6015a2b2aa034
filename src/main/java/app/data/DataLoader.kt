/*
 * Keeps state flows for loaded games, items, tickets and a loading flag, and offers three suspend
 * operations. Each operation runs one write transaction on a different holder's database, and none
 * of them reads or updates the state flows.
 */
package app.data

import actions.DeleteByNameLambda
import androidx.room.util.performSuspending
import app.database.BlockDao
import app.database.CacheClearer
import app.database.CasinoNavigationItemDao
import app.database.EntryDao
import app.database.DaoHolder
import app.database.GameSource
import app.database.LoadPageDao
import app.database.LoadSource
import app.database.PageDao
import app.database.ProductDaoHolder
import app.database.PromotionProgressDao
import app.database.RefreshSource
import app.database.SingleDaoHolder
import dao.TableClearLambda
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Success
import tasks.ClearCacheLambda
import java.util.LinkedHashSet

/**
 * Holds the loaded state and runs clearing and deleting transactions; failures are ignored.
 */
class DataLoader(
    val cacheClearer: CacheClearer,
    val gameSource: GameSource,
    val playerDao: DaoHolder,
    val scoreDao: SingleDaoHolder,
    val ticketDao: ProductDaoHolder,
    val refreshSource: RefreshSource,
    val loadSource: LoadSource,
    val pageDao: PageDao,
    val entryDao: EntryDao,
    val loadPageDao: LoadPageDao,
    val promotionProgressDao: PromotionProgressDao,
    val itemDao: CasinoNavigationItemDao,
    val blockDao: BlockDao
) {
    val pendingRequests = mutableListOf<Any>()
    /**
     * Starts as a success holding an empty list, so a collector sees an empty result rather than
     * nothing before any load.
     */
    val gamesState = MutableStateFlow<Success<List<*>>>(Success(emptyList<Any>()))
    /**
     * Insertion-ordered set: adding the same id twice keeps one entry at its first position.
     */
    private val trackedIds = LinkedHashSet<Any>()
    val loadingState = MutableStateFlow(Success(false))
    val itemsState = MutableStateFlow(Success(emptyList<Any>()))
    val ticketsState = MutableStateFlow(Success(emptyList<Any>()))

    suspend fun clearAll() {
        try {
            // The arguments are read-only false and in-transaction true, so the block runs in one
            // writable transaction that Room rolls back if it throws. The exception then reaches
            // the catch below.
            performSuspending(playerDao.database, false, true, ClearCacheLambda(27))
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    suspend fun deleteByName(name: String) {
        try {
            // Uses loadSource's database rather than playerDao's, and passes the name into the
            // block unchanged, so an empty name still runs a transaction.
            performSuspending(loadSource.database, false, true, DeleteByNameLambda(name, 27))
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    suspend fun refreshData() {
        try {
            performSuspending(refreshSource.database, false, true, TableClearLambda(1))
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
