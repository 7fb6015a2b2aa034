package app.database

import androidx.room.RoomDatabase
import query.QueryFactory

/** DAO of the casino_games table (Room implementation): the database and the insert adapter of the casino games. */
class CasinoGameDaoHolder(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: QueryFactory = QueryFactory(17)

    /** The database, as BatchWriter names it. */
    val roomDatabase: RoomDatabase get() = database
}
