package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import be.evvaria.meridianbet.core.room.model.NavigationItemModel

/** Room DAO of the navigation_item table: the blocks of the app's navigation. */
@Dao
interface BlockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBlocks(blocks: List<NavigationItemModel>)
}
