package daos

import androidx.room.RoomDatabase

/** Database access for the region table. */
class RegionDao(@JvmField val database: RoomDatabase)
