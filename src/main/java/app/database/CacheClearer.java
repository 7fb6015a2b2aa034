package app.database;

import androidx.room.RoomDatabase;

/**
 * DAO of the cache_entry table (Room implementation): the database its statements run on and the insert
 * adapter of its items, kept as JSON rows.
 */
public final class CacheClearer {
    public final RoomDatabase database;
    public final JsonRowInsertAdapter insertAdapter = new JsonRowInsertAdapter("cache_entry");

    public CacheClearer(RoomDatabase database) {
        this.database = database;
    }
}
