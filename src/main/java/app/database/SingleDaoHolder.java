/*
 * Pairs a Room database with a QueryFactory helper, which the constructor creates with argument
 * 15.
 */
package app.database;

import androidx.room.RoomDatabase;

import query.QueryFactory;

public final class SingleDaoHolder {
    public final RoomDatabase database;
    public final QueryFactory helper;

    public SingleDaoHolder(RoomDatabase database) {
        this.database = database;
        this.helper   = new QueryFactory(15);
    }
}
