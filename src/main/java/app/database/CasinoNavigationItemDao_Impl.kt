package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import query.QueryFactory

/** CasinoNavigationItemDao as Room implements it: inserts into the casino_bottom_navigation_item table of the given database. */
class CasinoNavigationItemDao_Impl(@JvmField val database: RoomDatabase) : CasinoNavigationItemDao {
    /** Insert adapter of the casino_bottom_navigation_item rows. */
    @JvmField
    val insertAdapter: QueryFactory = QueryFactory(16)

    override suspend fun insertItems(items: List<CasinoBottomNavigationItemModel>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, items) }
    }
}
