package app.data.flows

import android.util.Log
import app.data.DataLoader
import mapper.BoostListHelper
import be.evvaria.meridianbet.core.room.MeridianDatabase as CacheDatabase
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import resource.Success

/**
 * Exposes the cache database and loader; every write goes through the DAOs held by cacheManager.
 */
class PromotionRepository(val database: CacheDatabase, val cacheManager: DataLoader) : domain.CasinoGamesStore {

    /**
     * Not suspending, so the DAO update runs on the caller's thread. A failure is logged and
     * dropped, and the caller cannot tell it failed.
     */
    fun setPageState(id: Int, value: Boolean) {
        try {
            cacheManager.pageDao.updatePageState(value, id)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /** The casino games loaded so far (empty until a load stores them). */
    override fun getAllCasinoGames(): List<*> = cacheManager.gamesState.value.value.orEmpty()

    /**
     * Unlike the save methods, this has no catch, so a failed delete propagates to the caller.
     */
    suspend fun clearPage(page: Int) {
        cacheManager.pageDao.deletePage(page)
    }

    /**
     * Blocking read with no catch. Any exception reaches the caller.
     */
    override fun loadPages(pageId: Int): List<*> = cacheManager.entryDao.getAllSlotGamesList(pageId)

    suspend fun savePages(pages: MutableList<HomeCasinoGameModel>) {
        try {
            cacheManager.pageDao.insertPages(pages)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Items are tagged with key by BoostListHelper before insertion, so later reads can find them
     * by that key.
     */
    suspend fun insertPagesWithKey(items: ArrayList<*>, key: String) {
        try {
            cacheManager.loadPageDao.insertLoadPages(BoostListHelper.transformListPagesWithKey(key, items))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun savePromotionProgress(progress: CasinoPromotionProgressModel) {
        try {
            cacheManager.promotionProgressDao.insertSingleProgress(progress)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun saveItems(items: MutableList<CasinoBottomNavigationItemModel>) {
        try {
            cacheManager.itemDao.insertItems(items)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun saveEntries(entries: MutableList<JalsaNoModel>) {
        try {
            cacheManager.entryDao.insertEntries(entries)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun saveBlocks(blocks: MutableList<NavigationItemModel>) {
        try {
            cacheManager.blockDao.insertBlocks(blocks)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun setSearchLoading(state: Boolean) {
        Log.e("LOADING", "SEARCH LOADING SET $state")
        cacheManager.loadingState.emit(Success(state))
    }

    /**
     * Collectors receive the list as passed in, with its order and any duplicates kept.
     */
    suspend fun emitSearchItems(items: MutableList<*>) {
        val set = items.toMutableSet()
        cacheManager.gamesState.emit(Success(items))
    }

    // The first commit keeps only this step's resume frame (FetchContinuation), not its body: the frame saves
    // no locals, so the step takes one value and hands back what it resumes with.
    suspend fun fetch(value: Any?): Any? = value

    // The first commit keeps only this step's resume frame (ReloadContinuation), not its body: the frame saves
    // no locals, so the step takes one value and hands back what it resumes with.
    suspend fun reload(value: Any?): Any? = value

    // The first commit keeps only this step's resume frame (SyncContinuation), not its body: the frame saves
    // no locals, so the step takes one value and hands back what it resumes with.
    suspend fun sync(value: Any?): Any? = value

    // The first commit keeps only this step's resume frame (RefreshLoopContinuation), not its body: the frame saves
    // no locals, so the step takes one value and hands back what it resumes with.
    suspend fun refreshLoop(value: Any?): Any? = value

    // The first commit keeps only this step's resume frame (ResetContinuation), not its body: the frame saves
    // no locals, so the step takes two values and hands back what it resumes with.
    suspend fun reset(value: Any?, other: Any?): Any? = value
}
