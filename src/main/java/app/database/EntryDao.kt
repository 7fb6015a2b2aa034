package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/** Room DAO of the virtual_games table: the slot games of a casino page. */
@Dao
interface EntryDao {
    @Query("SELECT * FROM virtual_games WHERE casinoPageId = :pageId ORDER BY displayOrder")
    fun getAllSlotGamesList(pageId: Int): List<JalsaNoModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntries(entries: List<JalsaNoModel>)
}
