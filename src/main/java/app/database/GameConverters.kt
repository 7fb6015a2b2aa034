package app.database

import androidx.room.RoomDatabase

/** DAO of the virtual events store (Room implementation shell): the database its statements run on. */
class GameConverters(@JvmField val database: RoomDatabase) {
    @JvmField
    val roomDatabase: RoomDatabase = database
}
