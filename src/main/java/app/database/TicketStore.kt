package app.database

import androidx.room.RoomDatabase

/** DAO of the casino_bottom_navigation_item table (Room implementation shell): the database its queries run on. */
class TicketStore(@JvmField val database: RoomDatabase)
