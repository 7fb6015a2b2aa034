package daos

import androidx.room.RoomDatabase

/** DAO of the payment_methods table (Room implementation): its database. */
class DetailsDao(@JvmField val database: RoomDatabase)
