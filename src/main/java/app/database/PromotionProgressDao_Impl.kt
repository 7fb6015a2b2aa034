package app.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel

/** PromotionProgressDao as Room implements it: inserts into the casino_promotion_progress table of the given database. */
class PromotionProgressDao_Impl(@JvmField val database: RoomDatabase) : PromotionProgressDao {
    /** Insert adapter of the casino_promotion_progress rows (the one LoadSource keeps). */
    @JvmField
    val insertAdapter: EntityInsertAdapter<CasinoPromotionProgressModel> = LoadSource(database).insertAdapter

    override suspend fun insertSingleProgress(progress: CasinoPromotionProgressModel) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, progress) }
    }
}
