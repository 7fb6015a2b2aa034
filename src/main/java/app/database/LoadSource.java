package app.database;

import androidx.room.RoomDatabase;

/**
 * DAO of the cache database (Room implementation shell): keeps the database its statements run on.
 */
public final class LoadSource {
    public final RoomDatabase database;

    public LoadSource(RoomDatabase database) {
        this.database = database;
    }
}
