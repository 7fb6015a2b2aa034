/*
 * Keeps the given Room database and, during construction, also builds a QueryFactory with argument
 * 17.
 */
package app.database;

import androidx.room.RoomDatabase;

import query.QueryFactory;

public final class DaoHolder {
    public final RoomDatabase database;

    public DaoHolder(RoomDatabase database) {
        this.database = database;
        new QueryFactory(17);
    }
}
