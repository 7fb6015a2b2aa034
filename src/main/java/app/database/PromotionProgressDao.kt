package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel

/** Room DAO of the casino_promotion_progress table. */
@Dao
interface PromotionProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSingleProgress(progress: CasinoPromotionProgressModel)
}
