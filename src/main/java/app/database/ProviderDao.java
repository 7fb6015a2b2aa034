package app.database;

import androidx.room.RoomDatabase;

/** DAO of the casino_provider table (Room implementation): the database and the insert adapter of the casino providers, kept as JSON rows. */
public final class ProviderDao {
    public final RoomDatabase database;
    public final JsonRowInsertAdapter insertAdapter = new JsonRowInsertAdapter("casino_provider");

    public ProviderDao(RoomDatabase database) {
        this.database = database;
    }
}
