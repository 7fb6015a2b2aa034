package app.database;

import androidx.room.RoomDatabase;

/** DAO of the casino_tournament table (Room implementation): the database and the insert adapter of the casino tournaments, kept as JSON rows. */
public final class TournamentDao {
    public final RoomDatabase database;
    public final JsonRowInsertAdapter insertAdapter = new JsonRowInsertAdapter("casino_tournament");

    public TournamentDao(RoomDatabase database) {
        this.database = database;
    }
}
