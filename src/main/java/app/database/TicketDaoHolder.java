package app.database;

import androidx.room.RoomDatabase;

/**
 * Holds the database together with one adapter built from the fixed argument 20.
 */
public final class TicketDaoHolder {
    public final RoomDatabase database;
    public final EntityInsertionAdapter2 dao;

    public TicketDaoHolder(RoomDatabase database) {
        this.database = database;
        this.dao      = new EntityInsertionAdapter2(20);
    }
}
