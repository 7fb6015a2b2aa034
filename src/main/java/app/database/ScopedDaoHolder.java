/*
 * Pairs a Room database with an EntityInsertionAdapter2, which the constructor creates with
 * argument 21.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class ScopedDaoHolder {
    public final RoomDatabase database;
    public final EntityInsertionAdapter2 insertAdapter;

    public ScopedDaoHolder(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter2(21);
    }
}
