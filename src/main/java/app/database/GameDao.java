/*
 * Keeps the Room database handle and, in the constructor, builds the public adapters: insertion
 * adapters from codes 16 and 17 and a deletion-or-update adapter from code 2.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class GameDao {
    public final RoomDatabase database;
    public final InsertionAdapter firstInsertionAdapter;
    public final InsertionAdapter secondInsertionAdapter;
    public final DeletionOrUpdateAdapter deleteOrUpdateAdapter;

    public GameDao(RoomDatabase database) {
        this.database = database;
        firstInsertionAdapter = new InsertionAdapter(16);
        secondInsertionAdapter = new InsertionAdapter(17);
        new DeletionOrUpdateAdapter(1);
        deleteOrUpdateAdapter = new DeletionOrUpdateAdapter(2);
    }
}
