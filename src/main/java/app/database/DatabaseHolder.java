/*
 * Bundles a Room database with a new ba.QueryFactory built with the argument 7.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final RoomDatabase database;
    public final ba.QueryFactory pool;

    public DatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.pool = new ba.QueryFactory(7);
    }
}
