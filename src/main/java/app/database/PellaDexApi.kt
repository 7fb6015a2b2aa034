package app.database

import androidx.room.RoomDatabase

/** DAO of the initial_configuration table (Room implementation shell): the database its queries run on. */
class PellaDexApi(@JvmField val database: RoomDatabase)
