package dao;

/** Data-access object of MeridianDatabase; holds the database it queries. */
public class StoreEntryDao {
    public final androidx.room.RoomDatabase database;

    public StoreEntryDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
