package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel

/** Room DAO of the casino_bottom_navigation_item table. */
@Dao
interface CasinoNavigationItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(items: List<CasinoBottomNavigationItemModel>)
}
