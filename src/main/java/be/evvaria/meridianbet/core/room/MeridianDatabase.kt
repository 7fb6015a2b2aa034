package be.evvaria.meridianbet.core.room

import androidx.room.Database
import androidx.room.RoomDatabase

/** The app's Room database (meridian.db): sports offer, tickets, casino and account caches. */
@Database(version = 1, exportSchema = false)
abstract class MeridianDatabase : RoomDatabase()
