package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import query.QueryFactory

/** LoadPageDao as Room implements it: inserts into the casino_games table of the given database. */
class LoadPageDao_Impl(@JvmField val database: RoomDatabase) : LoadPageDao {
    /** Insert adapter of the casino_games rows. */
    @JvmField
    val insertAdapter: QueryFactory = QueryFactory(17)

    override suspend fun insertLoadPages(games: List<CasinoGameModel>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, games) }
    }
}
