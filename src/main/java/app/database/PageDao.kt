package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel

/** Room DAO of the home_casino_games table: the games of the casino pages. */
@Dao
interface PageDao {
    @Query("UPDATE home_casino_games SET favourite = :value WHERE gameId = :id")
    fun updatePageState(value: Boolean, id: Int)

    @Query("DELETE FROM home_casino_games WHERE pageId = :page")
    suspend fun deletePage(page: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPages(pages: List<HomeCasinoGameModel>)
}
