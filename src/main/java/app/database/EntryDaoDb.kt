package app.database

import androidx.room.RoomDatabase

/** The database the virtual_games DAO's statements run on (its one implementation, EntryDao_Impl, holds it). */
val EntryDao.db: RoomDatabase get() = (this as EntryDao_Impl).database
