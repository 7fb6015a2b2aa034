/*
 * Pairs a Room database with a QueryFactory helper, which the constructor creates with argument
 * 16.
 */
package app.database;

import androidx.room.RoomDatabase;

import query.QueryFactory;

public final class ProductDaoHolder {
    public final RoomDatabase database;
    public final QueryFactory helper;

    public ProductDaoHolder(RoomDatabase database) {
        this.database = database;
        this.helper   = new QueryFactory(16);
    }
}
