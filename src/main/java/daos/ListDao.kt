package daos

import androidx.room.RoomDatabase

/** Database access for the navigation_item table (the navigation list's items). */
class ListDao(@JvmField val database: RoomDatabase)
