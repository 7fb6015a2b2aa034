package app.database

import androidx.room.RoomDatabase

/** The DAO of the event_game_group_header table: the database its queries (TableLambda) run on. */
class EventGameGroupHeaderDao(@JvmField val database: RoomDatabase)
