package app.database

import androidx.room.RoomDatabase

/** The database that the league and sport DAOs' statements run on (app.data.LeagueRepository reads it as .db). */
val LeagueDao.db: RoomDatabase get() = database

val SportDao.db: RoomDatabase get() = database
