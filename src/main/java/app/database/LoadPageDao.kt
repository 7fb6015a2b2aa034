package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import be.evvaria.meridianbet.core.room.model.CasinoGameModel

/** Room DAO of the casino_games table: games loaded for a search term. */
@Dao
interface LoadPageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLoadPages(games: List<CasinoGameModel>)
}
