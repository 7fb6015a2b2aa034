/*
 * Bundles a Room database with two EntityInsertionAdapter2 instances, which the constructor builds
 * with the integer arguments 6 and 7.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class DaoBundle {
    public final RoomDatabase database;
    public final EntityInsertionAdapter2 firstDao;
    public final EntityInsertionAdapter2 secondDao;

    public DaoBundle(RoomDatabase database) {
        this.database = database;
        this.firstDao  = new EntityInsertionAdapter2(6);
        this.secondDao = new EntityInsertionAdapter2(7);
    }
}
