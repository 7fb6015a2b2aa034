package app.database;

import androidx.room.RoomDatabase;

/** The bank configuration DAO: the database its writes run on. */
public final class BankConfigurationDaoHolder {
    public final RoomDatabase database;

    public BankConfigurationDaoHolder(RoomDatabase database) {
        this.database = database;
    }
}
