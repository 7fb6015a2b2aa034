package app.database

import androidx.room.RoomDatabase

/** DAO of the limit_configuration table (Room implementation shell): the database its queries run on. */
class SessionStore(@JvmField val database: RoomDatabase) {
    @JvmField
    val flow: RoomDatabase = database
}
