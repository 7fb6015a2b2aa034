package app.database

import androidx.room.RoomDatabase

/** DAO of the limit_availability_period table (Room implementation shell): the database its queries run on. */
class ConfigStore(@JvmField val database: RoomDatabase)
