/*
 * Pairs a Room database with an EntityInsertionAdapter2, which the constructor creates with
 * argument 20.
 */
package app.database;

import androidx.room.RoomDatabase;

public final class TicketDaoHolder {
    public final RoomDatabase database;
    public final EntityInsertionAdapter2 insertAdapter;

    public TicketDaoHolder(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter2(20);
    }
}
