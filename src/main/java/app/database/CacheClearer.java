package app.database;

import androidx.room.RoomDatabase;

/**
 * DAO of the cache database (Room implementation shell): keeps the database its statements run on.
 */
public final class CacheClearer {
    public final RoomDatabase database;

    public CacheClearer(RoomDatabase database) {
        this.database = database;
    }
}
