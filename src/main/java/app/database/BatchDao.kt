package app.database

import androidx.room.RoomDatabase

/** Gap: the DAO app.data.BatchWriter2 replaces its rows through; its caller reads only the database it runs on. */
class BatchDao(@JvmField val db: RoomDatabase)
