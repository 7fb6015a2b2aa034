package app.database

import androidx.room.RoomDatabase

/** DAO of the bet-builder selections (Room implementation shell): the database its queries run on. */
class SelectionStore(@JvmField val database: RoomDatabase)
