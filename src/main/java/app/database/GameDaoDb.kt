package app.database

import androidx.room.RoomDatabase

/** The database that the sport DAO's statements run on. */
val GameDao.db: RoomDatabase get() = database
