package app.database;

import androidx.room.RoomDatabase;

/**
 * DAO of the cache database (Room implementation shell): keeps the database its statements run on.
 */
public final class RefreshSource {
    public final RoomDatabase database;
    /** Insert adapter of the home_casino_games rows. */
    public final query.QueryFactory insertAdapter = new query.QueryFactory(15);

    public RefreshSource(RoomDatabase database) {
        this.database = database;
    }
}
