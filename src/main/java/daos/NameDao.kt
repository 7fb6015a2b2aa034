package daos

import androidx.room.RoomDatabase

/** Database access of the name store: its database. */
class NameDao(@JvmField val database: RoomDatabase)
