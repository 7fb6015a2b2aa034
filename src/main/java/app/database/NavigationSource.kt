package app.database

import androidx.room.RoomDatabase

/** Access to the navigation_item table: the Room database its queries run on. */
class NavigationSource(@JvmField val database: RoomDatabase)
